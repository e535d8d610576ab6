/*
 * Loads and shows an AdMob interstitial on top of the InterstitialAds base class. loadAds marks
 * the status LOADING and starts the SDK request, handing the result to
 * AdmobInterstitialLoadCallback, which stores the ad in ads and attaches this object's full-screen
 * callback. Both show methods display the stored ad, or report a show failure when none is loaded.
 * The inner callback sets the status back to NONE, raises a shared flag in AppOpenAdsManager while
 * the ad is on screen, and forwards show, failure and close events to the base class hooks.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.widget.FrameLayout

import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.admob.AdmobManager
import com.google.ads.pro.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

class AdmobInterstitialAds(
    activity: Activity,
    adsId: String,
    val idAdsName: String,
    dialogLoading: Boolean,
) : InterstitialAds<InterstitialAd>(activity, adsId, dialogLoading) {

    internal val tagAds = "Interstitial"

    override fun loadAds() {
        super.loadAds()
        try {
            val adRequest = AdRequest.Builder().build()
            val context = Utils.getContext()
            // The status becomes LOADING before the request starts; the full-screen callback sets
            // it back to NONE when the ad is shown or fails to show.
            isReadyShowAds().value = InterstitialAds.Status.LOADING
            val timeStart = System.currentTimeMillis()
            InterstitialAd.load(
                context,
                adsId,
                adRequest,
                AdmobInterstitialLoadCallback(
                    this@AdmobInterstitialAds,
                    timeStart,
                    context
                )
            )
        } catch (e: Exception) {
            // An exception thrown while building or starting the request goes to the same
            // onLoadFailed path as a load error reported by the SDK.
            onLoadFailed(e.message)
        }
    }

    override fun showAds(container: FrameLayout?, isNoShimmer: Boolean) {
        super.showAds(container, isNoShimmer)
        try {
            // The run branch executes only when no ad has been stored, so showing before a load
            // has succeeded reports "ads null" as a show failure.
            ads?.show(activity) ?: run { onShowFailed("ads null") }
        } catch (e: Exception) {
            e.message
            onShowFailed(e.message)
        }
    }

    /**
     * The show logic matches showAds; only the base class hook called first is different.
     */
    override fun showInterAds(idShowAds: String) {
        super.showInterAds(idShowAds)
        try {
            ads?.show(activity) ?: run { onShowFailed("ads null") }
        } catch (e: Exception) {
            e.message
            onShowFailed(e.message)
        }
    }

    internal val admobInterstitialCallback: AdmobInterstitialCallback
        get() = admobInterstitialCallbackDelegate.value

    /**
     * Lazy creation makes one callback instance that every ad loaded by this object shares.
     */
    private val admobInterstitialCallbackDelegate = lazy {
        AdmobInterstitialCallback()
    }

    inner class AdmobInterstitialCallback() : FullScreenContentCallback() {

        override fun onAdClicked() {
            tagAds
        }

        override fun onAdDismissedFullScreenContent() {
            // The last interstitial time is recorded only when AdmobManager has storage for this
            // ad id.
            if (AdmobManager.getInstance().isAdsStorageExists(adsId)) {
                AdsManager.lastInterstitialTimeClick = System.currentTimeMillis()
            }
            tagAds
            // This clears the flag that onAdShowedFullScreenContent set.
            AppOpenAdsManager.isAdOtherShowFullScreen = false
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            tagAds
            adError.message
            isReadyShowAds().value = InterstitialAds.Status.NONE
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
            tagAds
        }

        override fun onAdShowedFullScreenContent() {
            tagAds
            AppOpenAdsManager.isAdOtherShowFullScreen = true
            isReadyShowAds().value = InterstitialAds.Status.NONE
            onShowSuccess()
        }
    }
}
