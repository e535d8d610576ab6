package com.brivaza.global.alledor.util

import com.brinedor.purchase.PurchaseUtils
import kotlinx.coroutines.launch

internal class PurchaseHelperInitAction : () -> Unit {
    override fun invoke() {
        // Runs on PurchaseHelper's scope, so it runs on Dispatchers.Default, not the caller's
        // thread.
        PurchaseHelper.launch {
            val state = PurchaseUtils.isRemoveAds()
            PurchaseHelper.removeAdsState.value = PurchaseUtils.isRemoveAds()
        }
    }

}
