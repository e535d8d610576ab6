/*
 * Ad load callback that shows the fragment's current banner in the layout on success. On failure
 * it destroys the banner and drops it, and it clears the layout in both cases.
 */
package com.brivaza.global.alledor.common.base

import android.widget.FrameLayout
import com.google.ads.pro.callback.LoadAdsCallback

class LoadBannerCallback(
    private val layout: FrameLayout, private val fragment: BaseFragment<*>
) : LoadAdsCallback() {
    override fun onLoadSuccess(isLoaded: Boolean?) {
        super.onLoadSuccess(isLoaded)
        try {
            layout.removeAllViews()
            fragment.bannerAds?.showAds(layout)
        } catch (_: Exception) {
        }
    }

    override fun onLoadFailed(message: String?) {
        super.onLoadFailed(message)
        fragment.bannerAds?.destroyAds()
        // Later calls through the fragment's field then do nothing.
        fragment.bannerAds = null
        layout.removeAllViews()
    }
}
