/*
 * Banner load callback bound to one container: a failed load hides it and a successful load shows
 * it, swallowing any exception from showing.
 */
package com.brivaza.global.alledor.common.base

import android.widget.FrameLayout
import com.google.ads.pro.callback.LoadAdsCallback
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class BaseFragmentBannerCallback(
    private val adContainer: FrameLayout
) : LoadAdsCallback() {
    override fun onLoadFailed(p0: String) {
        super.onLoadFailed(p0)
        // Unlike the success path, this call is not wrapped, so any exception from hide
        // propagates.
        adContainer.hide()
    }

    override fun onLoadSuccess(p0: Boolean?) {
        super.onLoadSuccess(p0)
        try {
            adContainer.show()
        } catch (e: Exception) {
        }
    }
}
