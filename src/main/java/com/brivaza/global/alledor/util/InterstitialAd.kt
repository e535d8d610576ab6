package com.brivaza.global.alledor.util

import androidx.fragment.app.Fragment
import com.brinedor.ads.AdsUtils
import com.google.ads.pro.callback.ShowAdsCallback

/**
 * Shows the interstitial ad of the placement. onAdShowed runs once the ad is on screen, onAdClosed
 * when it is closed, and onFailed when it cannot be loaded or shown; a callback left null is
 * skipped. Nothing is shown once the fragment has left its activity.
 */
fun showInterstitialAd(
    fragment: Fragment,
    idShowAds: String,
    onAdShowed: (() -> Any?)? = null,
    onAdClosed: (() -> Any?)? = null,
    onFailed: (() -> Any?)? = null,
) {
    val activity = fragment.activity ?: return
    AdsUtils.showInterstitialAds(activity, idShowAds, object : ShowAdsCallback() {
        override fun onShowSuccess() {
            onAdShowed?.invoke()
        }

        override fun onAdClosed() {
            onAdClosed?.invoke()
        }

        override fun onLoadFailed(message: String?) {
            onFailed?.invoke()
        }

        override fun onShowFailed(message: String?) {
            onFailed?.invoke()
        }
    })
}
