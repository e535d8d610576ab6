/*
 * Records ad revenue from an AdValue callback and keeps a running lifetime value. log converts
 * micros to units and sends the revenue to AppsFlyer (when enabled) and to Firebase. It then adds
 * the amount to a float stored in the "pref" shared preferences, and that addition calls
 * logLtvLevelEvent, which maps the new total to the highest matching threshold event. The
 * threshold table comes from a remote config JSON array, parsed once per distinct value and cached
 * across threads. It falls back to the built-in list when the remote value is missing or invalid.
 */
package com.google.ads.pro.manager.utils

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.AFAdRevenueData
import com.appsflyer.share.MediationNetwork
import com.google.ads.pro.application.AdsApplication
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.remoteconfig.RemoteConfigManager
import com.mbridge.msdk.out.reveue.MBridgeRevenueManager
import com.mbridge.msdk.out.reveue.MBridgeRevenueParamsEntityForAdmob
import org.json.JSONArray
import org.json.JSONObject

/**
 * A centralized utility for logging ad revenue and impression events.
 * This object consolidates logic for Firebase, AppsFlyer, and TaiChi analytics.
 */
object LogPaidEvent {

    private const val TAG = "LogPaidEvent"

    // Google LTV Ads
    private fun Context.getCurrentAdsLTVValue(): Float {
        val sharedPref = getSharedPreferences("pref", Context.MODE_PRIVATE)
        return sharedPref.getFloat("currentAdsLTVValue", 0f)
    }

    /**
     * Logs details of a paid ad event to various analytics platforms.
     *
     * @param context The context used for logging.
     * @param adValue The ad value and currency from the ad callback.
     * @param responseInfo AdMob response info, also used to resolve the monetization network.
     * @param adsId The ad unit ID for which the event occurred.
     * @param adType The ad format, reported as the "ad_type" parameter.
     */
    fun log(context: Context, adValue: AdValue, responseInfo: String, adsId: String, adType: String) {
        // Converts micros to units: 1500000 micros gives 1.5.
        val valueUsd = adValue.valueMicros / 1000000.0
        // A blank currency code falls back to "USD" for both AppsFlyer and Firebase.
        val currency = adValue.currencyCode.ifBlank { "USD" }

        // Any exception while reading the flag is treated as tracking disabled.
        val appsFlyerEnabled = runCatching {
            AdsApplication.instance.isAppsFlyerTrackingEnabled
        }.getOrDefault(false)

        if (appsFlyerEnabled) {
            val appsFlyer = AppsFlyerLib.getInstance()

            // Log AppsFlyer ad revenue
            runCatching {
                // Resolved by keyword matching on the response info text; see
                // getMonetizationNetwork.
                val resolvedMonetizationNetwork = getMonetizationNetwork(responseInfo)

                // Prepare AppsFlyer ad revenue data
                val adRevenueData = AFAdRevenueData(
                    resolvedMonetizationNetwork,
                    MediationNetwork.GOOGLE_ADMOB,
                    currency,
                    valueUsd
                )

                // Add parameters for AppsFlyer
                val additionalParams = HashMap<String, Any?>().apply {
                    put("ad_unit", adsId)
                    put("ad_type", adType)
                    // The placement parameter repeats the ad unit ID.
                    put("placement", adsId)
                }

                appsFlyer.logAdRevenue(adRevenueData, additionalParams)
            }

            // Log AppsFlyer Taichi Revenue only if AdMob response info is valid
            runCatching {
                // The result is discarded: this only checks that the response info is JSON, and a
                // non-JSON string throws here and skips the rest of this block.
                JSONObject(responseInfo)
                val appsFlyerId = appsFlyer.getAppsFlyerUID(context)
                val paramsEntity = MBridgeRevenueParamsEntityForAdmob("AppsFlyer", appsFlyerId).apply {
                    setAdmobRevenueInfo(adValue.precisionType, adValue.valueMicros, adValue.currencyCode)
                    setAdmobResponseInfo(responseInfo)
                }
                MBridgeRevenueManager.track(context, paramsEntity)
            }

            // Log AppsFlyer standard impression event
            runCatching {
                // Each AppsFlyer step has its own runCatching, so a failure in one does not skip
                // the ones after it.
                appsFlyer.logEvent(context, "ad_impr", null)
            }
        }

        // Firebase Analytics logging for the ad revenue event.
        val bundle = Bundle().apply {
            putDouble(FirebaseAnalytics.Param.VALUE, adValue.valueMicros / 1000000.0)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putString("precisionType", adValue.precisionType.toString())
            // Sends the raw response info string, not the resolved network name.
            putString("adNetwork",responseInfo)
        }
        logFirebaseEvent("Ad_Impression_Revenue",bundle)

        logFirebaseEvent("ad_impr")

        // Accumulate revenue using the same AdValue callback used for logging.
        setCurrentAdsLTVValue(context, adValue.valueMicros / 1000000f)
    }

    // Default Values
    private val LOCAL_LTV_LEVELS = listOf(
        1.00 to "LTV_level100",
        0.90 to "LTV_level090",
        0.80 to "LTV_level080",
        0.70 to "LTV_level070",
        0.60 to "LTV_level060",
        0.50 to "LTV_level050",
        0.40 to "LTV_level040",
        0.30 to "LTV_level030",
        0.20 to "LTV_level020",
        0.10 to "LTV_level010",
        0.05 to "LTV_level005",
        0.01 to "LTV_level001"
    )

    /**
     * The remote value under this key is expected to be a JSON array of objects with "value" and
     * "event", such as [{"value":0.5,"event":"LTV_level050"}].
     */
    private const val LTV_LEVELS_REMOTE_CONFIG_KEY = "ltv_levels"

    /**
     * The raw config string that was last parsed, compared on each call to decide whether
     * cachedLtvLevels is still current.
     */
    @Volatile
    private var cachedConfigValue: String? = null

    /**
     * Volatile so readers on the unlocked fast path see the latest list; it starts as the local
     * table.
     */
    @Volatile
    private var cachedLtvLevels: List<Pair<Double, String>> = LOCAL_LTV_LEVELS

    /**
     * A failed or empty remote read returns the local table without touching the cache. An
     * unchanged string returns the cached list without locking, and only a new string is parsed
     * under the lock.
     */
    private fun getLtvLevels(): List<Pair<Double, String>> {
        val configValue = runCatching {
            RemoteConfigManager.getInstance()
                .firebaseRemoteConfig.getString(LTV_LEVELS_REMOTE_CONFIG_KEY)
                .trim()
        }.getOrNull()
            ?.takeIf(String::isNotEmpty)
            ?: return LOCAL_LTV_LEVELS

        if (configValue == cachedConfigValue) return cachedLtvLevels

        return synchronized(this) {
            // Checked again under the lock because another thread may already have parsed the same
            // string.
            if (configValue != cachedConfigValue) {
                // Invalid JSON falls back to the local table, but the string is still cached, so
                // it is not parsed again on every call.
                cachedLtvLevels = parseLtvLevels(configValue) ?: LOCAL_LTV_LEVELS
                // Written after cachedLtvLevels, so a reader that sees the new string through the
                // volatile field also sees the matching list.
                cachedConfigValue = configValue
            }
            cachedLtvLevels
        }
    }

    /**
     * Any bad item (missing key, non-positive or non-finite amount, blank event) makes the whole
     * parse return null. An empty array gives an empty list, and then no level event is ever
     * matched.
     */
    private fun parseLtvLevels(value: String): List<Pair<Double, String>>? = runCatching {
        val array = JSONArray(value)
        buildList {
            for (index in 0 until array.length()) {
                val item = array.getJSONObject(index)
                val amount = item.getDouble("value")
                val event = item.getString("event").trim()

                require(amount.isFinite() && amount > 0.0) {
                    "Item at index $index must be a positive number"
                }
                require(event.isNotEmpty()) {
                    "Event at index $index must not be blank"
                }
                // The list is sorted in descending order after the loop, so firstOrNull in
                // getLtvLevelEvent finds the highest threshold that does not exceed the total.
                add(amount to event)
            }
        }.sortedByDescending { it.first }
    }.getOrNull()

    /**
     * Builds and returns the correct LTV event name string.
     */
    fun getLtvLevelEvent(ltv: Double): String? {
        // With the local table, 0.73 matches 0.70 and gives "LTV_level070", 2.0 gives
        // "LTV_level100", and 0.005 matches nothing and gives null.
        return getLtvLevels().firstOrNull { ltv >= it.first }?.second
    }

    /**
     * Keywords are checked in order, and the first match wins: text containing both "google" and
     * "unity" maps to "googleadmob". Matching ignores case, but unmatched text is returned as it
     * came in.
     */
    private fun getMonetizationNetwork(mediatorResponseInfo: String): String {
        val normalizedMediatorInfo: String = mediatorResponseInfo.lowercase()
        return when {
            normalizedMediatorInfo.contains("admob") ||
                normalizedMediatorInfo.contains("google") -> "googleadmob"
            normalizedMediatorInfo.contains("facebook") ||
                normalizedMediatorInfo.contains("meta") -> "facebook"
            normalizedMediatorInfo.contains("ironsource") -> "ironsource"
            normalizedMediatorInfo.contains("unity") -> "unity"
            normalizedMediatorInfo.contains("vungle") ||
                normalizedMediatorInfo.contains("liftoff") -> "vungle"
            normalizedMediatorInfo.contains("fyber") ||
                normalizedMediatorInfo.contains("digitalturbine") -> "fyber"
            normalizedMediatorInfo.contains("pangle") ||
                normalizedMediatorInfo.contains("bytedance") -> "pangle"
            normalizedMediatorInfo.contains("mbridge") ||
                normalizedMediatorInfo.contains("mintegral") -> "mintegral"
            // Reached only when no keyword matched, so blank text or the literal "null" gives
            // "unknown".
            mediatorResponseInfo.isBlank() || normalizedMediatorInfo == "null" -> "unknown"
            else -> mediatorResponseInfo
        }
    }

    /**
     * Sends a total as the event value under a fixed event name, with currency always "USD".
     */
    private fun logTaichiTroasFirebaseAdRevenueEvent(taichiTroasCache: Float) {
        val bundle = Bundle().apply {
            putDouble(FirebaseAnalytics.Param.VALUE, taichiTroasCache.toDouble())
            putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        }
        logFirebaseEvent("Total_Ads_Revenue_001",bundle)
    }

    private fun logAppsFlyerLtvEvent(context: Context, eventName: String, ltvValue: Double) {
        // Uses the same guard as log: if the flag cannot be read, nothing is sent to AppsFlyer.
        val appsFlyerEnabled = runCatching {
            AdsApplication.instance.isAppsFlyerTrackingEnabled
        }.getOrDefault(false)

        if (appsFlyerEnabled) {
            val eventValues = HashMap<String, Any>().apply {
                put("value", ltvValue)
                put("currency", "USD")
            }
            // A failure from AppsFlyer is ignored and does not affect the Firebase event already
            // logged.
            runCatching { AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues) }
        }
    }

    /**
     * Runs on every accumulation, so the same level event is logged again while the total stays in
     * one band: totals of 0.52 and then 0.55 both log "LTV_level050".
     */
    fun logLtvLevelEvent(context: Context, value: Double) {
        // Using Firebase Analytics
        val bundle = Bundle().apply {
            putDouble(FirebaseAnalytics.Param.VALUE, value)
            putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        }

        // Log the LTV level event to both Firebase and AppsFlyer
        getLtvLevelEvent(value)?.let { eventName ->
            logFirebaseEvent(eventName,bundle)
            logAppsFlyerLtvEvent(context, eventName, value)
        }
    }

    fun setCurrentAdsLTVValue(context: Context, value: Float) {
        // Adds to the stored total, which is 0 when absent: 0.4 stored plus 0.15 gives 0.55.
        val newValue = context.getCurrentAdsLTVValue() + value
        val sharedPref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new total for the next read.
        sharedPref.edit()
            .putFloat("currentAdsLTVValue", newValue)
            .apply()

        // Log the LTV level event using the centralized logger
        logLtvLevelEvent(context, newValue.toDouble())
    }

}
