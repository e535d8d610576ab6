/*
 * Banner load callback that shows the fragment's adContainer on success and hides it on failure.
 * Both are skipped when removeAds is set, and runCatching discards any exception from the view
 * calls.
 */
package com.brivaza.global.alledor.common.base

import com.google.ads.pro.callback.LoadAdsCallback
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class BaseBindingFragmentBannerCallback(
    private val fragment: BaseBindingFragment<*>
) : LoadAdsCallback() {
    override fun onLoadFailed(p0: String) {
        super.onLoadFailed(p0)
        if (!fragment.removeAds) {
            runCatching {
                fragment.adContainer?.hide()
            }
        }
    }

    override fun onLoadSuccess(p0: Boolean?) {
        super.onLoadSuccess(p0)
        if (!fragment.removeAds) {
            runCatching {
                fragment.adContainer?.show()
            }
        }
    }
}
