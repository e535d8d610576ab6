/*
 * Receives the result of one interstitial load request. A failure passes its message to the
 * owner's onLoadFailed. On success the loaded ad gets the owner's full-screen callback and a
 * paid-event listener, and only then is it stored in the owner's ads field and onLoadSuccess is
 * called. Each paid event is logged through LogPaidEvent with the ad id and the ad's response
 * info.
 */
package com.google.ads.pro.admob

import com.google.ads.pro.application.AdsApplication
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInterstitialLoadCallback(
    private val ads: AdmobInterstitialAds,
    private val timeStart: Long,
    private val activity: AdsApplication
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        ads.onLoadFailed(loadAdError.message)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        ads.tagAds
        val endTime = System.currentTimeMillis()
        interstitialAd.fullScreenContentCallback = ads.admobInterstitialCallback
        interstitialAd.setOnPaidEventListener(OnPaidEventListener { values ->
            logAdPaidEvent(
                ads,
                activity,
                interstitialAd,
                values,
            )
        })
        // The ad is stored before onLoadSuccess runs, so a show triggered from that hook finds a
        // non-null ad that already has its callbacks attached.
        ads.ads = interstitialAd
        ads.onLoadSuccess()
    }

    companion object {

        @JvmStatic
        private fun logAdPaidEvent(
            adMobInterstitialAds: AdmobInterstitialAds,
            activity: AdsApplication,
            interstitialAd: InterstitialAd,
            adValue: AdValue
        ) {
            adMobInterstitialAds.tagAds

            // The ad type label is the fixed text "Interstitial", and the response info is passed
            // in its string form.
            LogPaidEvent.log(
                activity,
                adValue,
                interstitialAd.responseInfo.toString(),
                adMobInterstitialAds.adsId,
                "Interstitial"
            )
        }
    }
}
