/*
 * Keeps one AdMob full-screen ad per ad unit id in BaseManager's storage. The load methods create
 * an ad on first use and reuse it after that. loadSplashAds adds a timeout and a status observer
 * so that the splash wait reports only once. The show methods check the stored ad's state before
 * showing it. A later splash wait replaces the timeout and observer of an earlier one.
 */
package com.google.ads.pro.manager.admob

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.ads.pro.admob.AdmobAppOpenAds
import com.google.ads.pro.admob.AdmobInterstitialAds
import com.google.ads.pro.admob.AdmobRewardAds
import com.google.ads.pro.admob.AdmobRewardInterstitialAds
import com.google.ads.pro.base.BaseAds
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.manager.BaseManager
import com.google.ads.pro.manager.utils.Utils
import com.google.android.gms.ads.MobileAds

/**
 * Loads and shows the AdMob full-screen ads, one stored ad per ad unit id.
 */
class AdmobManager private constructor() : BaseManager() {

    companion object {
        /**
         * Created on first use; every caller shares its ad storage, handler and splash state.
         */
        private val sharedInstance: AdmobManager by lazy { AdmobManager() }

        @JvmStatic
        fun getInstance(): AdmobManager = sharedInstance
    }

    private fun load(adsId: String, callback: LoadAdsCallback?, create: () -> BaseAds<*>) {
        // create runs only when no ad is stored under adsId, so a later call with another activity
        // or tag keeps the ad made first; a new ad is stored before it loads.
        val ads = getAds(adsId) ?: create().also { putAds(adsId, it) }
        ads.load(callback)
    }

    fun loadAppOpenAds(activity: Activity, adsId: String, callback: LoadAdsCallback?) {
        load(adsId, callback) { AdmobAppOpenAds(activity, adsId) }
    }

    fun loadInterstitialAds(activity: Activity, adsId: String, tagAds: String, callback: LoadAdsCallback?, dialogLoading: Boolean) {
        load(adsId, callback) { AdmobInterstitialAds(activity, adsId, tagAds, dialogLoading) }
    }

    fun loadReward(activity: Activity, callback: LoadAdsCallback?, adsId: String, idShowAds: String, adsName: String) {
        load(adsId, callback) { AdmobRewardAds(activity, adsId, idShowAds, adsName) }
    }

    fun loadRewardInterstitial(activity: Activity, callback: LoadAdsCallback?, adsId: String, adsName: String, idShowAds: String) {
        load(adsId, callback) { AdmobRewardInterstitialAds(activity, adsId, idShowAds = idShowAds, idAdsName = adsName) }
    }

    /**
     * Loads the splash ad and reports its state once: when it has loaded, failed, or the timeout
     * passed first (ERROR). Returns null for a type other than "open" and "inter".
     */
    fun loadSplashAds(
        activity: Activity, splashType: String, adsId: String, timeout: Long, owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit, dialogLoading: Boolean
    ): InterstitialAds<*>? {
        val ads = when (splashType) {
            "open" -> getAds(adsId) ?: AdmobAppOpenAds(activity, adsId, "I_SplashAppOpen").also { putAds(adsId, it) }
            "inter" -> getAds(adsId) ?: AdmobInterstitialAds(activity, adsId, "I_Splash", dialogLoading).also { putAds(adsId, it) }
            else -> return null
        } as InterstitialAds<*>
        // Reopens the one-time report that checkSplashTime closes, so this wait can end.
        isTrackLoadingSplashFinish = false
        handler.removeCallbacksAndMessages(null)
        // The first to arrive wins: this timeout reports ERROR and the flag makes a later status
        // do nothing, while a LOADED or ERROR that arrives first clears this post from the
        // handler.
        handler.postDelayed({ checkSplashTime(InterstitialAds.Status.ERROR, onStateChange) }, timeout)
        // Drops the owner's observer from an earlier splash wait so it cannot report to the old
        // onStateChange.
        ads.isReadyShowAds().removeObservers(owner)
        // Observing delivers the value already held at once, so an ad left in ERROR by a former
        // load would end the wait before ads.load() runs; only that first ERROR is skipped. A held
        // LOADED is still reported at once.
        var skipStaleError = ads.isReadyShowAds().value == InterstitialAds.Status.ERROR
        ads.isReadyShowAds().observe(owner) {
            val stale = skipStaleError && it == InterstitialAds.Status.ERROR
            skipStaleError = false
            if (!stale) checkSplashTime(it, onStateChange)
        }
        ads.load()
        return ads
    }

    fun showAppOpenAds(activity: Activity, adsId: String, callback: ShowAdsCallback, dialogLoading: Boolean): Boolean =
        showAds(activity, adsId, callback, true, dialogLoading) { it.show(callback) }

    fun showInterstitialAds(
        activity: Activity, adsId: String, tagAds: String, callback: ShowAdsCallback, turnOffAutoReload: Boolean,
        dialogLoading: Boolean, eventTag: String, idShowAds: String
    ): Boolean = showAds(activity, adsId, callback, turnOffAutoReload, dialogLoading) { it.showInterAds(callback, idShowAds) }

    fun showRewardAds(activity: Activity, adsId: String, callback: ShowAdsCallback, dialogLoading: Boolean): Boolean =
        showAds(activity, adsId, callback, false, dialogLoading) { it.show(callback) }

    /**
     * Every refusal is reported through onShowFailed and returns false; true means the show was
     * started. An ad that is not ready is loaded for the next time unless auto reload is off.
     */
    private fun showAds(
        activity: Activity, adsId: String, callback: ShowAdsCallback, turnOffAutoReload: Boolean,
        dialogLoading: Boolean, show: (InterstitialAds<*>) -> Unit
    ): Boolean {
        val ads = getAds(adsId) as InterstitialAds<*>?
        if (ads == null) {
            callback.onShowFailed("ads null")
            return false
        }
        // The refusals for a showing or loading ad come before the auto reload change, so they
        // leave that setting as it was.
        if (ads.isShowing) {
            callback.onShowFailed("ads isShowing")
            return false
        }
        if (ads.isLoading) {
            callback.onShowFailed("ads isLoading")
            return false
        }
        // Set before the availability check so the reload below follows this call's choice: the
        // app open show turns reload off and the reward show turns it on.
        if (turnOffAutoReload) ads.turnOffAutoReload() else ads.turnOnAutoReload()
        if (!ads.isAvailable) {
            callback.onShowFailed("ads failed to load")
            if (ads.isAutoReload) ads.load()
            return false
        }
        ads.setCurrentActivity(activity)
        // With the dialog, show runs about one second later, after Utils closes the dialog, so
        // true is returned before the ad appears.
        if (dialogLoading) Utils.showWithLoading(activity) { show(ads) } else show(ads)
        return true
    }

    fun showAdInspectorDebug(context: Context) {
        // The completion listener ignores whether the inspector opened.
        MobileAds.openAdInspector(context) { }
    }
}
