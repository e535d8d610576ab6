/*
 * Wraps an AdMob app-open ad in the project's interstitial-ad lifecycle. loadAds requests the ad,
 * keeps it in ads once it arrives and reports through onLoadSuccess or onLoadFailed, and showAds
 * then presents the stored ad. One lazily created callback object is attached to each loaded ad
 * and turns full-screen events into the base class hooks. It also sets
 * AppOpenAdsManager.isAdOtherShowFullScreen to true when the ad appears and back to false when it
 * is dismissed. The ready status becomes LOADING when a request starts and NONE once the ad shows
 * or fails to show.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.widget.FrameLayout
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AdmobAppOpenAds(activity: Activity, adsId: String, private val tagAds: String = "AdmobAppOpen") : InterstitialAds<AppOpenAd>(activity, adsId) {

    /**
     * Created on first use and then reused, so every ad loaded by this instance reports to the
     * same callback object.
     */
    private val admobAppOpenCallback by lazy { AdmobAppOpenCallback() }
    override fun loadAds() {
        super.loadAds()
        try {
            val adRequest = AdRequest.Builder().build()
            isReadyShowAds().value = Status.LOADING
            // A load can fail in two ways: a failure reported by the SDK callback, or an exception
            // thrown while building or starting the request. Both go to onLoadFailed.
            AppOpenAd.load(activity, adsId, adRequest,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        onLoadFailed(error.message)
                    }

                    override fun onAdLoaded(appOpenAd: AppOpenAd) {
                        // The callback is attached before the ad is stored in ads, so events from
                        // any later show reach the hooks.
                        appOpenAd.fullScreenContentCallback = admobAppOpenCallback
                        appOpenAd.setOnPaidEventListener { adValue ->
                            LogPaidEvent.log(
                                activity,
                                adValue,
                                appOpenAd.responseInfo.toString(),
                                adsId,
                                "AppOpen"
                            )
                        }
                        // ads stays null until a load succeeds, which is the case showAds reports
                        // as "ads null".
                        ads = appOpenAd
                        onLoadSuccess()
                    }

                })
        } catch (e: Exception) {
            onLoadFailed(e.message)
        }

    }


    override fun showAds(container: FrameLayout?, isNoShimmer: Boolean) {
        super.showAds(container, isNoShimmer)
        try {
            if (ads != null) {
                ads?.show(activity)
            } else
                onShowFailed("ads null")
        } catch (e: Exception) {
            onShowFailed(e.message)
        }
    }


    inner class AdmobAppOpenCallback : FullScreenContentCallback() {
        override fun onAdClicked() {
        }

        override fun onAdDismissedFullScreenContent() {
            AppOpenAdsManager.isAdOtherShowFullScreen = false
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Clearing the ready status here means a failed show does not leave the ad marked as
            // loading.
            isReadyShowAds().value = Status.NONE
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
        }

        override fun onAdShowedFullScreenContent() {
            AppOpenAdsManager.isAdOtherShowFullScreen = true
            isReadyShowAds().value = Status.NONE
            onShowSuccess()
        }
    }
}
