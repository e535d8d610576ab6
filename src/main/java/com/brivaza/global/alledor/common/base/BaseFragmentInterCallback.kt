/*
 * Interstitial show callback that reports true to onResult when the ad closes and false when it
 * fails to show. A successful show only logs sub_inter_view.
 */
package com.brivaza.global.alledor.common.base

import com.google.ads.pro.callback.ShowAdsCallback
import com.brivaza.global.alledor.util.logFirebaseEvent

class BaseFragmentInterCallback(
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
    }
}
