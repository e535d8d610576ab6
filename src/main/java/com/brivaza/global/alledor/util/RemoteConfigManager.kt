/*
 * Reads settings from Firebase Remote Config, parsing JSON string values with Gson and falling
 * back to bundled raw resources or empty defaults when a value is missing. fetchRemoteConfig
 * fetches and activates new values on the shared instance; getters called earlier see whatever
 * values it already holds. Ad styles try the remote ads config first, then the local file.
 */
package com.brivaza.global.alledor.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.ads.AdsConfig
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.dto.onboard.OnboardContent
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import java.io.IOException

class RemoteConfigManager {

    companion object {
        /**
         * Picks the style of the last enabled native entry with this id_show_ads; null if the JSON
         * is blank, natives are switched off or nothing matches.
         */
        private fun findAdStyle(configJson: String?, gson: Gson, adName: String): Int? {
            if (configJson.isNullOrBlank()) return null
            // Any parse or missing-field failure yields null
            val runCatching = runCatching {
                gson.fromJson(configJson, AdsConfig::class.java)
                    .takeIf { it.natives.status }
                    ?.natives
                    ?.values
                    ?.lastOrNull { item -> item.id_show_ads == adName && item.status }
                    ?.style
            }
            return runCatching.getOrNull()
        }

        /**
         * Reads the whole bundled ads config as text; callers must handle read failures, as
         * getAdsStyle does.
         */
        @Throws(IOException::class)
        fun readLocalAdsConfig(context: Context): String {
            val rawStream = context.resources.openRawResource(R.raw.config_ads_local)
            return rawStream.bufferedReader().use { it.readText() }
        }
    }


    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun fetchRemoteConfig(onComplete: (Boolean) -> Unit) {
        val configSettings = FirebaseRemoteConfigSettings.Builder().apply {
            // Zero interval makes every call go to the server instead of reusing a cached fetch;
            // ten seconds is the fetch timeout.
            minimumFetchIntervalInSeconds = 0L
            fetchTimeoutInSeconds = 10L
        }.build()

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener { onComplete(it.isSuccessful) }
    }

    fun getSuggestRemotes(activity: FragmentActivity, key: String): Array<SuggestRemote> {
        var listRs: Array<SuggestRemote>?
        val idsStr: String = remoteConfig.getString(key)
        // Gson returns null for the empty string of an absent key, which triggers the raw-resource
        // fallback named after the key.
        listRs = Gson().fromJson(idsStr, Array<SuggestRemote>::class.java)
        if (listRs == null) {
            var json = ""
            try {
                json = activity.resources.openRawResource(
                    activity.resources.getIdentifier(
                        key,
                        "raw", activity.packageName
                    )
                ).bufferedReader().use { it.readText() }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If the resource is missing or unreadable, json stays empty and the result is an
            // empty array.
            listRs = if (json.isNotEmpty()) {
                Gson().fromJson(json, Array<SuggestRemote>::class.java)
            } else {
                arrayOf()
            }
        }
        return listRs
    }

    /**
     * Parse errors are swallowed and yield an empty array.
     */
    fun getOnboardContent(): Array<OnboardContent> {
        try {
            val onboardContentString = remoteConfig.getString("onboard_content")
            return Gson().fromJson(onboardContentString, Array<OnboardContent>::class.java)
        } catch (e: Exception) {
            e.message
        }
        return arrayOf()
    }

    /**
     * Remote match wins, then local match, else 0; e.g. a blank remote value and a local match
     * with style 2 gives 2.
     */
    fun getAdsStyle(context: Context, idShowAds: String): Int {
        val gson = Gson()
        val remoteConfigJson = remoteConfig.getString("remote_config_ads_ver220")
        findAdStyle(remoteConfigJson, gson, idShowAds)?.let { return it }

        return try {
            findAdStyle(readLocalAdsConfig(context), gson, idShowAds) ?: 0
        } catch (_: Exception) {
            0
        }
    }

    /**
     * An empty or absent key gives an empty list.
     */
    fun getSurpriseMeImages(): List<String> {
        val imageListRemote = remoteConfig.getString("surprise_me_image")
        val listImg = Gson().fromJson(imageListRemote, Array<String>::class.java)
        return listImg?.toList()
            ?: listOf()
    }

    /**
     * True only when some entry has exactly this name and is marked premium; an empty or absent
     * config gives false.
     */
    fun isCustomStylePremium(name: String): Boolean {
        val customStylePremiumString = remoteConfig.getString("custom_style_premium")
        val listImg = Gson().fromJson(customStylePremiumString, Array<StyleImgToImgItem>::class.java)
        val listCustomStyles: List<StyleImgToImgItem> = listImg?.toList()
            ?: listOf()
        if (listCustomStyles.isNotEmpty()) {
            return listCustomStyles.any { it.name == name && it.premium }
        }
        return false
    }

    /**
     * False when the key is absent, Remote Config's default for booleans.
     */
    fun shouldShowIapCoin(): Boolean {
        return remoteConfig.getBoolean("show_iap_coin")
    }
}
