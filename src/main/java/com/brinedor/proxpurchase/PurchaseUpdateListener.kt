package com.brinedor.proxpurchase

import com.brinedor.proxpurchase.model.Purchase

/**
 * Receives the outcome of a purchase flow. Every method has an empty default, so a listener
 * overrides only the events it needs.
 */
interface PurchaseUpdateListener {
    fun onPurchaseSuccess(purchases: Purchase) {}

    fun onPurchaseFailure(code: Int, errorMsg: String?) {}

    fun onUserCancelBilling() {}

    fun onOwnedProduct(productId: String) {}
}
