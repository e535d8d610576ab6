/*
 * Reads app settings from Firebase Remote Config and parses JSON strings with Gson. When a value
 * is missing or fails, it falls back to bundled raw resources or fixed defaults. Suggestion lists
 * and the ad style lookup try the remote value first and then a local resource, while each boolean
 * flag has its own default on error.
 */
package app.ads

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.gson.Gson
import com.brivaza.global.alledor.data.dto.ads.AdsConfig
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.dto.onboard.OnboardContent
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.CancellationException

class RemoteConfigRepository {

  val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

  companion object {

    // Only keys listed here have a bundled fallback in getSuggestRemotes.
    val defaultRawIds = mapOf(
      "config_suggest_ai_girl" to R.raw.config_suggest_ai_girl,
      "config_suggest_generate" to R.raw.config_suggest_generate
    )

    // Returns the style of the last enabled entry whose id_show_ads matches. It returns null when
    // the input is blank, the natives block is disabled, nothing matches or parsing throws. For
    // two enabled entries with the same id and styles 2 then 5, the result is 5.
    fun findAdStyleId(jsonString: String?, gson: Gson, adTypeId: String): Int? {
      if (jsonString.isNullOrBlank()) return null
      return runCatching {
        val adsConfig = gson.fromJson(jsonString, AdsConfig::class.java)
        if (adsConfig.natives.status) {
          adsConfig.natives.values.findLast { it.id_show_ads == adTypeId && it.status }?.style
        } else null
      }.getOrNull()
    }

    fun readLocalAdsConfig(context: Context): String {
      return context.resources.openRawResource(R.raw.config_ads_local).bufferedReader().use { it.readText() }
    }
  }

  fun getSuggestRemotes(activity: FragmentActivity, key: String): Array<SuggestRemote> {
    val jsonString = remoteConfig.getString(key)
    // Only a null parse result, as for an empty string, leads to the fallback; a parse exception
    // here propagates to the caller.
    val parsed = Gson().fromJson(jsonString, Array<SuggestRemote>::class.java)
    if (parsed != null) return parsed

    // fall back to the bundled raw resource for this key
    val fallbackString = try {
      // A key with no entry in defaultRawIds gives null and so an empty array.
      defaultRawIds[key]?.let { rawId ->
        activity.resources.openRawResource(rawId).use { stream ->
          BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use { reader -> reader.readText() }
        }
      }
    } catch (e: Exception) { e.printStackTrace(); "" }

    // An empty or failed read gives an empty array; a non-empty fallback is parsed without a
    // catch.
    return if (fallbackString.isNullOrEmpty()) emptyArray()
    else Gson().fromJson(fallbackString, Array<SuggestRemote>::class.java)
  }

  fun getOnboardContents(): Array<OnboardContent> {
    // Any exception while parsing yields an empty array.
    return try {
      Gson().fromJson(remoteConfig.getString("onboard_content"), Array<OnboardContent>::class.java)
    } catch (e: Exception) { e.message; emptyArray() }
  }

  fun getAdStyleId(context: Context, idShowAds: String): Int {
    val gson = Gson()
    // A remote match returns at once. A null result falls through to the local config, and 0 is
    // used when neither matches or reading the local resource throws.
    findAdStyleId(remoteConfig.getString("remote_config_ads_ver230"), gson, idShowAds)?.let { return it }
    return try {
      findAdStyleId(readLocalAdsConfig(context), gson, idShowAds) ?: 0
    } catch (e: Exception) { 0 }
  }

  fun getSurpriseImages(): List<String> {
    val jsonString = remoteConfig.getString("surprise_me_image")
    // A null parse, as for an unset key, becomes an empty list.
    return Gson().fromJson(jsonString, Array<String>::class.java)?.toList() ?: emptyList<String>()
  }

  fun isCustomStylePremium(name: String): Boolean {
    val jsonString = remoteConfig.getString("custom_style_premium")
    return Gson().fromJson(jsonString, Array<StyleImgToImgItem>::class.java)?.any {
      it.name == name && it.premium
    } ?: false
  }

  fun isShowCodePremium(): Boolean {
    // The default on error differs per flag: true here, false for the two below.
    return runCatching {
      remoteConfig.getBoolean("is_show_code_premium")
    }.getOrDefault(true)
  }

  fun isShowIapCoin(): Boolean {
    return try {
      remoteConfig.getBoolean("show_iap_coin")
    } catch (e: Exception) {
      // Cancellation is rethrown rather than turned into false.
      if (e is CancellationException) throw e
      false
    }
  }

  fun isSkipIapOnboard(): Boolean {
    return runCatching {
      remoteConfig.getBoolean("skip_iap_onboard")
    }.getOrDefault(false)
  }

}
