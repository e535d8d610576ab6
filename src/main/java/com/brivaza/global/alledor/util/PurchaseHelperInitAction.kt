/*
 * Runs the same background remove-ads query as PurchaseHelper.init, as a function object.
 */
package com.brivaza.global.alledor.util

import com.brinedor.proxpurchase.billing.ProxPurchase
import kotlinx.coroutines.launch

internal class PurchaseHelperInitAction : () -> Unit {
    override fun invoke() {
        // Uses PurchaseHelper's scope, so invoke returns before the state flow is updated.
        PurchaseHelper.launch {
            val state = ProxPurchase.isRemoveAds()
            PurchaseHelper.removeAdsState.value = ProxPurchase.isRemoveAds()
        }
    }

}
