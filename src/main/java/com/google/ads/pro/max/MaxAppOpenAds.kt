/*
 * Loads and shows a MAX app-open ad, and retries failed loads with growing delays up to maxRetries
 * times. Each call to loadAds builds a fresh MaxAppOpenAd, attaches revenue logging and a
 * listener, posts LOADING and starts the load. The listener stores the ad only on success, posts
 * LOADED, ERROR or NONE through isReadyShowAds, and reports the outcome through the base-class
 * callbacks. retryCount carries state across attempts and is reset on success or when retries run
 * out. showAds works only after a successful load has stored a ready ad.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.utils.Utils
import com.applovin.mediation.MaxAdRevenueListener
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class MaxAppOpenAds(activity: Activity, adsId: String, maxRetries: Int, tagAds: String) :
    InterstitialAds<MaxAppOpenAd?>(activity, adsId) {
    val maxRetries: Int
    /**
     * Counts the retries scheduled in the current failure streak, and is used directly as the pow
     * exponent.
     */
    var retryCount = 0.0
    val tag: String

    init {
        this.maxRetries = maxRetries
        this.tag = tagAds
    }

    override fun loadAds() {
        super.loadAds()
        val application = Utils.getApplication()
        val appOpenAd = MaxAppOpenAd(adsId, application)
        appOpenAd.setRevenueListener(MaxAdRevenueListener { logRevenue(application, it, AdType.APP_OPEN) })
        val t = System.currentTimeMillis()
        appOpenAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                System.currentTimeMillis()
                ad.networkName
                setAds(this@MaxAppOpenAds, appOpenAd)
                retryCount = 0.0
                isReadyShowAds().postValue(Status.LOADED)
                onLoadSuccess()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                val bundle = Bundle()
                bundle.putString("error_ads", tag)
                bundle.putString("error_id_ads", adsId)
                bundle.putString("error_event", "onAdLoadFailed")
                bundle.putInt("error_code", error.code)
                bundle.putString(
                    "error_message",
                    if (error.message.length < 100) error.message else error.message.substring(
                        0,
                        100
                    )
                )
                error.message
                // With maxRetries = 2, the first failure sets retryCount to 1 and waits 3 s, and
                // the second sets it to 2 and waits 9 s. The third failure finds 2 > 2 false and
                // gives up, so there are at most maxRetries + 1 attempts. Large maxRetries values
                // stop growing the wait at 729 s.
                if (maxRetries > retryCount) {
                    retryCount += 1.0
                    // Exponential backoff: 3^n seconds, with n capped at 6
                    val delayMillis =
                        TimeUnit.SECONDS.toMillis(3.0.pow(6.0.coerceAtMost(retryCount)).toLong())
                    // Posting to the main looper delays the retry without blocking, and runs the
                    // next loadAds on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        loadAds()
                    }, delayMillis)
                } else {
                    // Resetting the count lets a later loadAds start a new streak that begins with
                    // the 3 s delay.
                    retryCount = 0.0
                    isReadyShowAds().postValue(Status.ERROR)
                    onLoadFailed(error.message)
                }
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                val bundle = Bundle()
                bundle.putString("error_ads", tag)
                bundle.putString("error_id_ads", adsId)
                bundle.putString("error_event", "onAdDisplayFailed")
                bundle.putInt("error_code", error.code)
                bundle.putString(
                    "error_message",
                    if (error.message.length < 100) error.message else error.message.substring(
                        0,
                        100
                    )
                )
                error.message
                isReadyShowAds().postValue(Status.NONE)
                onShowFailed(error.message)
            }

            override fun onAdDisplayed(ad: MaxAd) {
                // This shared static flag is true only between the display and the hide of this
                // ad.
                AppOpenAdsManager.isAdOtherShowFullScreen = true
                isReadyShowAds().postValue(Status.NONE)
                onShowSuccess()
            }

            override fun onAdHidden(ad: MaxAd) {
                AppOpenAdsManager.isAdOtherShowFullScreen = false
                onAdClosed()
            }

            override fun onAdClicked(ad: MaxAd) {
            }
        })
        isReadyShowAds().postValue(Status.LOADING)
        appOpenAd.loadAd()
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        // The stored ad is not cleared after it is shown, so isReady decides whether it can be
        // shown again.
        if (ads != null && ads!!.isReady) {
            ads?.showAd()
        } else {
            isReadyShowAds().postValue(Status.NONE)
            onShowFailed("Ads are not ready")
        }
    }

    companion object {
        private fun setAds(ads: MaxAppOpenAds, appOpenAd: MaxAppOpenAd?) {
            ads.ads = appOpenAd
        }
    }
}
