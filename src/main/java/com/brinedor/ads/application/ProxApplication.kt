package com.brinedor.ads.application

import com.google.ads.pro.application.AdsApplication
import com.google.ads.pro.application.AppOpenAdsManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The Application base that users of the in-house ad library extend: the ads, billing and
 * Remote Config setup of AdsApplication runs in its onCreate. The activities report the network
 * state here.
 */
abstract class ProxApplication : AdsApplication() {
    val isConnectedNetwork = AtomicBoolean(false)

    /** Loads the app-open ad, shown over any screen, again once the network is back. */
    fun releaseAdsForGlobalScreen() {
        AppOpenAdsManager.getInstance().loadOpenAds()
    }
}
