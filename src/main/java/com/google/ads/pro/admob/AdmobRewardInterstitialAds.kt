/*
 * Does the same job as the rewarded loader for AdMob's rewarded interstitial format. A load
 * request sets readiness to LOADING. On success the ad gets the shared full-screen callback and a
 * paid-event logger, is stored in ads, and onLoadSuccess is called. showAds displays the stored ad
 * and forwards any reward amount and type to onGetReward. The inner callback keeps
 * AppOpenAdsManager.isAdOtherShowFullScreen true only between a successful show and dismissal, and
 * returns readiness to NONE when showing starts or fails.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.widget.FrameLayout
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

class AdmobRewardInterstitialAds(
    activity: Activity,
    adsId: String,
    private val tagAds: String = "RewardedInterstitial",
    val idShowAds: String,
    val idAdsName: String
) : InterstitialAds<RewardedInterstitialAd>(activity, adsId) {

    /**
     * This lazy instance is shared by every ad loaded through this object, so all of them report
     * to the same hooks.
     */
    private val admobRewardCallback by lazy {
        AdmobRewardCallback()
    }

    override fun loadAds() {
        super.loadAds()
        try {
            val adRequest = AdRequest.Builder().build()
            Utils.getContext().apply {
                // This is marked before RewardedInterstitialAd.load, whose callbacks arrive
                // asynchronously. Until one of them runs, readiness stays LOADING.
                isReadyShowAds().value = Status.LOADING
                RewardedInterstitialAd.load(
                    this,
                    adsId,
                    adRequest,
                    object : RewardedInterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            onLoadFailed(adError.message)
                        }

                        override fun onAdLoaded(rewardedAd: RewardedInterstitialAd) {
                            // The callback and paid listener are attached before the ad is
                            // published in ads, so a show started right after onLoadSuccess is
                            // fully wired.
                            rewardedAd.fullScreenContentCallback = admobRewardCallback
                            // Revenue events are tagged with the label "RewardedInterstitial",
                            // together with the ad unit id and the response info string.
                            rewardedAd.setOnPaidEventListener { adValue ->
                                LogPaidEvent.log(
                                    this@apply, adValue,
                                    rewardedAd.responseInfo.toString(),
                                    adsId,
                                    "RewardedInterstitial"
                                )
                            }
                            ads = rewardedAd
                            onLoadSuccess()
                        }
                    })
            }

        } catch (e: Exception) {
            // Synchronous exceptions from building the request or calling load are reported as
            // load failures, like SDK errors.
            onLoadFailed(e.message)
        }

    }

    override fun showAds(viewGroup: FrameLayout?, isNoShimmer: Boolean) {
        super.showAds(viewGroup, isNoShimmer)
        try {
            val rewardInterstitialAd = ads
            // A show requested before any successful load fails at once with "ads null" and never
            // reaches the SDK.
            if (rewardInterstitialAd == null) {
                onShowFailed("ads null")
                return
            }
            // The reward lambda runs only if the user earns the reward, and the SDK supplies the
            // amount and type.
            rewardInterstitialAd.show(activity) { rewardItem ->
                onGetReward(rewardItem.amount, rewardItem.type)
            }
        } catch (e: Exception) {
            e.message
            onShowFailed(e.message)
        }
    }

    internal inner class AdmobRewardCallback: FullScreenContentCallback() {
        override fun onAdClicked() {
        }

        override fun onAdDismissedFullScreenContent() {
            // The flag is cleared on dismissal, before onAdClosed, which ends the full-screen
            // period that onAdShowedFullScreenContent began.
            AppOpenAdsManager.isAdOtherShowFullScreen = false
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // On a failed show readiness goes to NONE and the SDK message goes to onShowFailed.
            isReadyShowAds().value = Status.NONE
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
        }

        override fun onAdShowedFullScreenContent() {
            // The flag is raised once the ad is actually visible, not when show was called, and
            // readiness drops to NONE before onShowSuccess runs.
            AppOpenAdsManager.isAdOtherShowFullScreen = true
            isReadyShowAds().value = Status.NONE
            onShowSuccess()
        }

    }

}
