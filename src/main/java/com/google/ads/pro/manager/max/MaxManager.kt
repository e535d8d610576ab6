/*
 * Keeps one shared manager that caches ad objects by ad id and loads and shows app-open,
 * interstitial, reward and splash ads. Each load method first looks up the ad stored under the id
 * and reloads it, or creates the matching Max ad type, stores it with putAds and loads it. Later
 * calls for the same id therefore reuse that first instance whatever its type. The show methods
 * check, in order, that the ad exists, is not showing, is not loading and is available, and report
 * each failure through the callback. Splash loading runs readiness changes and a timeout through
 * checkSplashTime on the shared handler.
 */
package com.google.ads.pro.manager.max

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.manager.BaseManager
import com.google.ads.pro.manager.utils.Utils
import com.google.ads.pro.max.MaxAppOpenAds
import com.google.ads.pro.max.MaxInterstitialAds
import com.google.ads.pro.max.MaxRewardAds

/**
 * The private constructor leaves getInstance as the only way to get a manager, so every caller
 * shares one ad cache.
 */
open class MaxManager private constructor() : BaseManager() {

    companion object {

        /**
         * Built on the first getInstance call; Kotlin's default lazy is synchronized, so
         * concurrent first calls still see one instance.
         */
        private val sharedInstance : MaxManager by lazy { MaxManager() }

        fun getInstance() : MaxManager {
            return sharedInstance
        }
    }

    /**
     * minute and activity are used only when no ad is cached under adsId yet; a cached ad of any
     * type is just reloaded.
     */
    fun loadAppOpenAds(activity: Activity, adsId: String, minute: Int=0,  callback: LoadAdsCallback?=null) {
        if(isAdsStorageExists(adsId)) {
            val baseAds = this@MaxManager.getAds(adsId)
            // The !! relies on isAdsStorageExists being true only when getAds returns an ad for
            // the same id.
            baseAds!!.load(callback)
        } else {
            val baseAds = MaxAppOpenAds(activity, adsId, minute, "AppOpen")
            putAds(adsId, baseAds)
            baseAds.load(callback)
        }
    }

    /**
     * showLoadingDialog only affects a newly created ad; a cached one keeps the setting it was
     * built with.
     */
    fun loadInterstitialAds(activity: Activity, adsId: String, callback: LoadAdsCallback?=null, showLoadingDialog:Boolean = false){
        val ads = getAds(adsId)
        if (ads != null){
            ads.load(callback)
        } else {
            val baseAds = MaxInterstitialAds(activity, adsId, showLoadingDialog)
            putAds(adsId, baseAds)
            baseAds.load(callback)
        }
    }

    /**
     * Returns the cached or new ad so the caller can show it later; the cast assumes whatever is
     * stored under adsId is an InterstitialAds.
     */
    fun loadRewardAdsObserved(activity: Activity, adsId: String, owner: LifecycleOwner, onStateChange: (InterstitialAds.Status) -> Unit, minute: Int = 0, idShowAds:String=""): InterstitialAds<*> {
        var baseAds = getAds(adsId)
        if (baseAds!=null){
            baseAds.load()
            (baseAds as InterstitialAds<*>).isReadyShowAds().observe(owner) { onStateChange(it) }
        } else {
            baseAds = MaxRewardAds(activity, adsId, idShowAds)
            putAds(adsId, baseAds as InterstitialAds<*>)
            baseAds.load()
            baseAds.isReadyShowAds().observe(owner) { onStateChange(it) }
        }
        return baseAds
    }


    fun loadRewardAds(activity: Activity, adsId: String, callback: LoadAdsCallback?= null, minute: Int = 0, tagAds:String="Reward", idShowAds:String=""){
        if(isAdsStorageExists(adsId)) {
            val baseAds = this@MaxManager.getAds(adsId)
            baseAds!!.load(callback)
        } else {
            val baseAds = MaxRewardAds(activity, adsId, idShowAds)
            putAds(adsId, baseAds)
            baseAds.load(callback)
        }
    }

    /**
     * Returns null when splashType is neither "open" nor "inter", but the timeout posted below
     * still runs in that case.
     */
    fun loadSplashAds(activity: Activity, splashType:String, adsId: String, timeout:Long, owner: LifecycleOwner, onStateChange: (InterstitialAds.Status) -> Unit, minute: Int=0, showLoadingDialog:Boolean=false): InterstitialAds<*>? {
        var baseAds: InterstitialAds<*>? = null
        isTrackLoadingSplashFinish = false

        // Clearing every pending message first stops a timeout from an earlier splash call firing
        // into this one; it also drops anything else posted to this handler.
        handler.removeCallbacksAndMessages(null)
        // With timeout 5000, checkSplashTime gets ERROR 5000 ms after this call, alongside any
        // readiness states delivered through mCallback.
        handler.postDelayed({ checkSplashTime(InterstitialAds.Status.ERROR, onStateChange) }, timeout)
        val mCallback: (InterstitialAds.Status) -> Unit = { checkSplashTime(it, onStateChange) }

        // Drops this owner's earlier observers on the same ad, so readiness is not also reported
        // through an old callback.
        removeReadyObserver(adsId, owner)

        if (splashType == "open") {
            val tmp = this@MaxManager.getAds(adsId)
            if (tmp != null) {
                tmp.load()
                baseAds = tmp as InterstitialAds<*>
                baseAds.isReadyShowAds().observe(owner) { mCallback(it) }
            } else {
                baseAds = MaxAppOpenAds(activity, adsId, minute, "MaxI_SplashAppOpen")
                putAds(adsId, baseAds)
                baseAds.load()
                baseAds.isReadyShowAds().observe(owner) { mCallback(it) }
            }
        } else if (splashType == "inter") {
            val tmp = this@MaxManager.getAds(adsId)
            if (tmp != null) {
                tmp.load()
                baseAds = tmp as InterstitialAds<*>
                baseAds.isReadyShowAds().observe(owner) { mCallback(it) }
            } else {
                baseAds = MaxInterstitialAds(activity, adsId, showLoadingDialog)
                putAds(adsId, baseAds as InterstitialAds<*>)
                baseAds.load()
                baseAds.isReadyShowAds().observe(owner) { mCallback(it) }
            }
        }
        return baseAds
    }

    fun removeReadyObserver(adsId: String, owner: LifecycleOwner) {
        val baseAds = this@MaxManager.getAds(adsId) ?: return
        (baseAds as InterstitialAds<*>).isReadyShowAds().removeObservers(owner)
    }


    /**
     * Returns false and calls onShowFailed at the first failed check; true means show was started,
     * not that the ad finished.
     */
    fun showSplashAds(activity: Activity, adsId: String, callback: ShowAdsCallback, minute: Int=10, turnOffAutoReload:Boolean=false, tagAds:String=""):Boolean {
        val baseAds = this@MaxManager.getAds(adsId) as InterstitialAds<*>?
        if (baseAds == null) {
            // A missing ad starts an app-open load for this id, so a later call can find it.
            loadAppOpenAds(activity, adsId, minute)
            callback.onShowFailed("ads null")
            return false
        }
        if (baseAds.isShowing) {
            callback.onShowFailed("ads isShowing")
            return false
        }
        if (baseAds.isLoading) {
            callback.onShowFailed("ads isLoading")
            return false
        }
        // Auto reload is switched off before the availability check, so it stays off even when
        // this call then fails.
        baseAds.turnOffAutoReload()
        if (!baseAds.isAvailable) {
            callback.onShowFailed("ads failed to load")
            return false
        }
        baseAds.setCurrentActivity(activity)
        // Here the flag only chooses showing through Utils.showWithLoading, since reload was
        // already turned off above.
        if (turnOffAutoReload) {
            Utils.showWithLoading(
                activity
            ) { baseAds.show(callback) }
        } else {
            baseAds.show(callback)
        }
        return true
    }

    fun showInterstitialAds(activity: Activity, adsId: String, callback: ShowAdsCallback, turnOffAutoReload: Boolean=true, turnOffWhenFinish:Boolean=false, tagAds:String="", idShowAds:String="") : Boolean{
        val ads = getAds(adsId) as InterstitialAds<*>?
        if (ads == null){
            // turnOffWhenFinish becomes showLoadingDialog for the newly created ad.
            loadInterstitialAds(activity, adsId, null, turnOffWhenFinish)
            callback.onShowFailed("ads null")
            return false
        }
        if (ads.isShowing){
            callback.onShowFailed("ads isShowing")
            return false
        }
        if (ads.isLoading){
            callback.onShowFailed("ads isLoading")
            return false
        }

        // A true flag turns auto reload on and, below, calls loadAds at once when nothing is
        // available; a false flag turns it off and skips that retry.
        if (turnOffAutoReload){
            ads.turnOnAutoReload()
        } else {
            ads.turnOffAutoReload()
        }

        if (!ads.isAvailable){
            if (turnOffAutoReload){
                ads.loadAds()
            }
            callback.onShowFailed("ads failed to load")
            return false
        }
        ads.setCurrentActivity(activity)

        // turnOffWhenFinish picks showing through Utils.showWithLoading; idShowAds is passed to
        // showInterAds either way.
        if (turnOffWhenFinish){
            Utils.showWithLoading(activity) { ads.showInterAds(callback, idShowAds) }
        } else {
            ads.showInterAds(callback,idShowAds)
        }
        return true
    }

    /**
     * Runs the same checks as showInterstitialAds, but returns nothing and reports failures only
     * through the callback.
     */
    fun showRewardAds(activity: Activity, adsId: String, callback: ShowAdsCallback, turnOffAutoReload: Boolean = true, minute: Int=10, turnOffWhenFinish:Boolean=false, tagAds: String="", idShowAds: String="") {
        val ads = getAds(adsId) as InterstitialAds<*>?
        if (ads == null){
            // minute and idShowAds only matter if this creates a new reward ad.
            loadRewardAds(activity, adsId, null, minute, "Reward", idShowAds)
            callback.onShowFailed("ads null")
            return
        }
        if (ads.isShowing){
            callback.onShowFailed("ads isShowing")
            return
        }
        if (ads.isLoading){
            callback.onShowFailed("ads isLoading")
            return
        }

        if (turnOffAutoReload){
            ads.turnOnAutoReload()
        } else {
            ads.turnOffAutoReload()
        }

        if (!ads.isAvailable){
            if (turnOffAutoReload){
                ads.loadAds()
            }
            callback.onShowFailed("ads failed to load")
            return
        }
        ads.setCurrentActivity(activity)
        if (turnOffWhenFinish){
            Utils.showWithLoading(activity) { ads.show(callback) }
        } else {
            ads.show(callback)
        }
        return
    }
}
