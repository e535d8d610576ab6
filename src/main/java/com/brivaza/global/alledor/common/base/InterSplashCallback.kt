package com.brivaza.global.alledor.common.base

import com.google.ads.pro.callback.ShowAdsCallback
import com.brivaza.global.alledor.util.logFirebaseEvent

class InterSplashCallback(tag: String?, private val onSuccess: () -> Unit, private val fragment: BaseFragment<*>, private val onClose: () -> Unit) : ShowAdsCallback() {


    /**
     * Logs the view event before running onSuccess.
     */
    override fun onShowSuccess() {
        super.onShowSuccess()
        logFirebaseEvent(null, "sub_inter_view")
        onSuccess()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // Close and show-failure both run onClose on the UI thread. Nothing runs if
        // the fragment is detached.
        fragment.activity?.runOnUiThread {
            onClose()
        }
    }

    override fun onShowFailed(message: String?) {
        super.onShowFailed(message)
        fragment.activity?.runOnUiThread {
            onClose()
        }
    }

}
