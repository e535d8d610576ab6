/*
 * Loads and shows an AppLovin MAX rewarded ad on top of the shared InterstitialAds base, and
 * passes each SDK callback on to the base's hooks. loadAds creates the ad, attaches the revenue
 * and event listeners, posts LOADING and starts the load. Only onAdLoaded stores the instance in
 * ads, so showAds can play it once it reports ready. The ready-state LiveData moves to LOADED on
 * load and back to NONE on display, on display failure or on an unready show.
 * AppOpenAdsManager.isAdOtherShowFullScreen is raised on display and cleared on hide.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds

class MaxRewardAds(activity: Activity, adsId: String, idShowAds: String) :
    InterstitialAds<MaxRewardedAd?>(activity, adsId) {
    private val tag = "Reward"
    override fun loadAds() {
        super.loadAds()
        try {
            // getInstance is keyed by ad unit and activity, and this method writes ads only inside
            // onAdLoaded, so a failed load leaves whatever ads already held.
            val ads = MaxRewardedAd.getInstance(adsId, activity)
            ads.setRevenueListener {
                logRevenue(activity, it, AdType.REWARD)
            }
            val loadStartTime = System.currentTimeMillis()
            ads.setListener(object : MaxRewardedAdListener {
                override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                    onGetReward(reward.amount, reward.label)
                }

                override fun onAdDisplayed(ad: MaxAd) {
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

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    onLoadFailed(error.message)
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    isReadyShowAds().postValue(Status.NONE)
                    onShowFailed(error.message)
                }

                override fun onAdLoaded(ad: MaxAd) {
                    this@MaxRewardAds.ads = ads
                    isReadyShowAds().postValue(Status.LOADED)
                    onLoadSuccess()
                }
            })
            // Posted before loadAd starts so observers see the load in progress, and the listener
            // later replaces it with LOADED.
            isReadyShowAds().postValue(Status.LOADING)
            ads.loadAd()
        } catch (e: Exception) {
            // Exceptions from creating or configuring the ad go to the same failure hook as SDK
            // load errors.
            onLoadFailed(e.message)
        }
        turnOffAutoReloadAfterShowSuccess()
    }

    override fun showAds(viewGroup: FrameLayout?) {
        super.showAds(viewGroup)
        try {
            // Shows only when the stored ad reports ready. A null ads, meaning nothing has loaded
            // yet, or an unready ad resets state to NONE and reports a show failure instead.
            if (ads?.isReady == true) ads?.showAd() else {
                isReadyShowAds().postValue(Status.NONE)
                onShowFailed("Ads are not ready")
            }
        } catch (e: Exception) {
        }
    }
}
