/*
 * Interstitial show callback: closing the ad reports true to onResult and a failed show reports
 * false. A successful show logs sub_inter_view and calls onShown. adId is only a constructor
 * parameter.
 */
package com.brivaza.global.alledor.common.base

import com.google.ads.pro.callback.ShowAdsCallback
import com.brivaza.global.alledor.util.logFirebaseEvent

 class BaseBindingFragmentInterCallback(
    adId: String,
    private val onShown: () -> Unit,
    private val onResult: (Boolean) -> Unit
) : ShowAdsCallback() {
    override fun onAdClosed() {
        super.onAdClosed()
        onResult(true)
    }

    override fun onShowFailed(p0: String) {
        super.onShowFailed(p0)
        onResult(false)
    }
    override fun onShowSuccess() {
        super.onShowSuccess()
        logFirebaseEvent(null, "sub_inter_view")
        onShown()
    }
}
