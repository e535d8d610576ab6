/*
 * Ad callback around saving: when the ad closes, the fragment goes on to save, and when the ad
 * fails to show, a please-wait toast appears.
 */
package com.brivaza.global.alledor.ui.main.image

import com.google.ads.pro.callback.ShowAdsCallback
import com.brivaza.global.alledor.R

class ImageResultFragmentSaveAdsCallback(
    private val fragment: ImageResultFragment
) : ShowAdsCallback() {
    override fun onAdClosed() {
        super.onAdClosed()
        fragment.saveAfterAds()
    }

    override fun onShowFailed(message: String?) {
        super.onShowFailed(message)
        fragment.showToast(fragment.getString(R.string.ads_are_loading_please_wait_a_moment))
    }
}
