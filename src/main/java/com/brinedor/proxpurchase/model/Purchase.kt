package com.brinedor.proxpurchase.model

/**
 * A completed purchase of one product, as reported to purchase listeners.
 */
data class Purchase(
    val productId: String,
    val orderId: String?,
    val purchaseToken: String,
)
