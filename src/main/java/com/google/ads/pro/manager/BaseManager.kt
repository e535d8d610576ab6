package com.google.ads.pro.manager

import android.os.Handler
import android.os.Looper
import com.google.ads.pro.base.BaseAds
import com.google.ads.pro.base.InterstitialAds

/**
 * Keeps the ads of one network by id, and the state of the splash ad wait.
 */
open class BaseManager {

    companion object {
        /**
         * Native ad layout for each style number of the ads configuration.
         */
        @JvmStatic
        val styleNativeAdsStorage = HashMap<Int, Int>()

        @JvmStatic
        fun setStyleNativeAdsStorage(style: Int, layoutId: Int) {
            styleNativeAdsStorage[style] = layoutId
        }
    }

    private val adsStorage = HashMap<String, BaseAds<*>>()

    val handler = Handler(Looper.getMainLooper())

    /**
     * Set once the splash ad has been shown or given up on, so the others of timeout, load and
     * failure do nothing.
     */
    var splashShown = false

    var isTrackLoadingSplashFinish = false

    fun getAds(id: String): BaseAds<*>? = adsStorage[id]

    fun putAds(id: String, ads: BaseAds<*>) {
        adsStorage[id] = ads
    }

    fun removeAds(id: String) {
        adsStorage.remove(id)
    }

    fun isAdsStorageExists(id: String): Boolean = adsStorage.containsKey(id)

    fun hasLoadedAds(id: String): Boolean = adsStorage[id]?.isAvailable == true

    /**
     * Ends the splash wait on the first of the timeout and a finished load (LOADED or ERROR); the
     * states before that are ignored.
     */
    fun checkSplashTime(status: InterstitialAds.Status?, onStateChange: (InterstitialAds.Status) -> Unit) {
        if (status != InterstitialAds.Status.LOADED && status != InterstitialAds.Status.ERROR) return
        if (isTrackLoadingSplashFinish) return
        isTrackLoadingSplashFinish = true
        handler.removeCallbacksAndMessages(null)
        onStateChange(status)
    }
}
