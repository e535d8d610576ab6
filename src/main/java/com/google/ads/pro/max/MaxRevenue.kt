package com.google.ads.pro.max

import android.content.Context
import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.firebase.analytics.FirebaseAnalytics

enum class AdType {
    APP_OPEN, BANNER, INTERSTITIAL, NATIVE, REWARD
}

/**
 * Logs the revenue of one MAX impression as LogPaidEvent does for AdMob (MAX reports it in USD),
 * and adds it to the running LTV.
 */
fun logRevenue(context: Context, ad: MaxAd, adType: AdType) {
    val bundle = Bundle().apply {
        putDouble(FirebaseAnalytics.Param.VALUE, ad.revenue)
        putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        putString("adNetwork", ad.networkName)
        putString("ad_type", adType.name)
    }
    logFirebaseEvent("Ad_Impression_Revenue", bundle)
    logFirebaseEvent("ad_impr")
    LogPaidEvent.setCurrentAdsLTVValue(context, ad.revenue.toFloat())
}
