/*
 * Loads and shows a MAX interstitial ad for the given ad unit. Each call to loadAds creates a new
 * MaxInterstitialAd, attaches revenue logging and a listener, posts LOADING and starts loading.
 * Only a successful load stores the ad and posts LOADED, and a failed load goes straight to
 * onLoadFailed without a retry. showInterAds shows the stored ad if it is ready. When the ad is
 * hidden, the shared full-screen flag is cleared and the close time may be recorded in AdsManager.
 */
package com.google.ads.pro.max

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.max.MaxManager
import com.google.ads.pro.utils.Utils
import com.google.gson.Gson
import com.applovin.mediation.MaxAdRevenueListener

class MaxInterstitialAds(activity: Activity, adsId: String, preload: Boolean) :
    InterstitialAds<MaxInterstitialAd?>(activity, adsId, preload) {
    val tag: String

    init {
        this.tag = "Interstitial"
    }

    override fun loadAds() {
        super.loadAds()
        val application = Utils.getApplication()
        val interstitial = MaxInterstitialAd(adsId, application)
        interstitial.setRevenueListener(MaxAdRevenueListener { logRevenue(application, it, AdType.INTERSTITIAL) })
        val t = System.currentTimeMillis()
        try {
            // Exceptions thrown while setting the listener are swallowed, and the load below still
            // starts.
            interstitial.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    System.currentTimeMillis()
                    ad.networkName
                    Gson().toJson(ad.revenue)
                    setAds(this@MaxInterstitialAds, interstitial)
                    isReadyShowAds().postValue(Status.LOADED)
                    onLoadSuccess()
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    onLoadFailed(error.message)
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    isReadyShowAds().postValue(Status.NONE)
                    onShowFailed(error.message)
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    AppOpenAdsManager.isAdOtherShowFullScreen = true
                    isReadyShowAds().postValue(Status.NONE)
                    onShowSuccess()
                }

                override fun onAdHidden(ad: MaxAd) {
                    // The close time is recorded only for ad units that MaxManager has storage
                    // for; other units leave lastInterstitialTimeClick unchanged.
                    if (MaxManager.getInstance().isAdsStorageExists(adsId)) {
                        AdsManager.lastInterstitialTimeClick = System.currentTimeMillis()
                    }
                    AppOpenAdsManager.isAdOtherShowFullScreen = false
                    onAdClosed()
                }

                override fun onAdClicked(ad: MaxAd) {
                }
            })
        } catch (e: Exception) {
        }
        isReadyShowAds().postValue(Status.LOADING)
        interstitial.loadAd()
    }

    override fun showInterAds(idShowAds: String) {
        super.showInterAds(idShowAds)
        try {
            // ads stays set after showing, so isReady decides whether it can be shown again; any
            // exception during the show is ignored.
            if (ads != null && ads!!.isReady) {
                ads?.showAd()
            } else {
                isReadyShowAds().postValue(Status.NONE)
                onShowFailed("Ads are not ready")
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        private fun setAds(
            maxInterstitialAds: MaxInterstitialAds,
            interstitialAd: MaxInterstitialAd
        ) {
            maxInterstitialAds.ads = interstitialAd
        }
    }
}
