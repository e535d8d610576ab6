/*
 * Holds whether ads are removed as a shared state flow that starts false. init fills it by
 * querying ProxPurchase on a background coroutine. Callers observe removeAdsFlow.
 */
package com.brivaza.global.alledor.util

import androidx.fragment.app.FragmentActivity
import com.brinedor.proxpurchase.billing.ProxPurchase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

object PurchaseHelper : CoroutineScope {
    /**
     * The context has no Job, so each launched coroutine has no parent and runs until it finishes
     * on the default thread pool.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    val removeAdsState = MutableStateFlow(false)

    /**
     * Read-only view, so only code holding removeAdsState can change the value.
     */
    val removeAdsFlow: StateFlow<Boolean> = removeAdsState.asStateFlow()

    /**
     * Returns at once; observers see the real value only after the launched query writes it.
     */
    fun init() {
        launch {
            val state = ProxPurchase.isRemoveAds()
            removeAdsState.value = ProxPurchase.isRemoveAds()
        }
    }

    fun buy(activity: FragmentActivity) {

    }
}
