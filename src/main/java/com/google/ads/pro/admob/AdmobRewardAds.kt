/*
 * Loads and shows an AdMob rewarded ad for one ad unit, and reports each stage to the generic
 * InterstitialAds base through its load, show, close and reward hooks. loadAds marks readiness as
 * LOADING and starts an asynchronous request. On success it attaches the shared full-screen
 * callback and a paid-event logger, then stores the ad in ads. showAds reads that stored ad, so it
 * only works after a load has succeeded; otherwise it reports "ads null". The inner callback sets
 * AppOpenAdsManager.isAdOtherShowFullScreen while the ad covers the screen and resets readiness to
 * NONE once showing succeeds or fails.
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
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class AdmobRewardAds(
    activity: Activity,
    adsId: String,
    val idShowAds: String,
    val idAdsName: String
) : InterstitialAds<RewardedAd>(activity, adsId) {

    private val tagAds = "Reward"

    /**
     * A single callback instance is created on first use and reused for every ad this object
     * loads.
     */
    private val admobRewardCallback by lazy {
        AdmobRewardCallback()
    }

    override fun loadAds() {
        super.loadAds()
        try {
            val adRequest = AdRequest.Builder().build()
            Utils.getContext().apply {
                // This is set before the request starts, so readiness reads LOADING while the load
                // is pending. The SDK callbacks below run later, after loadAds has returned.
                isReadyShowAds().value = Status.LOADING
                RewardedAd.load(this, adsId, adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        onLoadFailed(adError.message)
                    }

                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        // The callback is attached before the ad is stored in ads, so any ad that
                        // showAds can reach already reports dismissal and show results.
                        rewardedAd.fullScreenContentCallback = admobRewardCallback
                        // Each paid event is logged with the response info as text, the ad unit id
                        // and the format label "Rewarded".
                        rewardedAd.setOnPaidEventListener { adValue ->
                            LogPaidEvent.log(
                                this@apply, adValue,
                                rewardedAd.responseInfo.toString(),
                                adsId,
                                "Rewarded"
                            )
                        }
                        ads = rewardedAd
                        onLoadSuccess()
                    }
                })
            }

        } catch (e: Exception) {
            // Exceptions thrown while building or starting the request go to the same failure hook
            // as SDK load errors.
            onLoadFailed(e.message)
        }

    }


    override fun showAds(viewGroup: FrameLayout?, isNoShimmer: Boolean) {
        super.showAds(viewGroup, isNoShimmer)
        try {
            // Copying ads into a local lets the null check smart-cast it and keeps the value fixed
            // for the rest of this call.
            val rewardAds = ads
            if (rewardAds == null) {
                onShowFailed("ads null")
                return
            }
            // The reward lambda passes on the amount and type only when the SDK grants a reward,
            // which is separate from the close that onAdDismissedFullScreenContent reports.
            rewardAds.show(activity) { rewardItem ->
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
            // The flag is cleared before onAdClosed runs, so code reacting to the close already
            // sees that no other full-screen ad is showing.
            AppOpenAdsManager.isAdOtherShowFullScreen = false
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // A failed show also drops readiness to NONE, so the stored ad is no longer reported
            // as ready.
            isReadyShowAds().value = Status.NONE
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
        }

        override fun onAdShowedFullScreenContent() {
            AppOpenAdsManager.isAdOtherShowFullScreen = true
            // Readiness falls to NONE as soon as the ad is on screen, not when it is dismissed.
            isReadyShowAds().value = Status.NONE
            onShowSuccess()
        }

    }

}
