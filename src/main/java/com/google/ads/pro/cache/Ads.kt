/*
 * Root of the ad configuration read by Gson through the SerializedName keys. The initialisers give
 * the defaults for absent keys: enabled status and the admob type. Each ad format has its own
 * settings object, and reward_interstitials reuses the Rewards type.
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class Ads {
    @SerializedName("roi360")
    var roi360: Boolean? = true

    @SerializedName("status")
    var status = true

    @SerializedName("ads_type")
    var adsType = "admob"

    @SerializedName("keyaf")
    var keyaf: String? = null

    @SerializedName("app_open")
    var appOpen = AppOpen()

    @SerializedName("splash")
    var splash = Splash()

    @SerializedName("interstitials")
    var interstitials = Interstitials()

    @SerializedName("rewards")
    var rewards = Rewards()

    @SerializedName("reward_interstitials")
    var rewardInterstitials = Rewards()

    @SerializedName("banners")
    var banners = Banners()

    @SerializedName("natives")
    var natives = Natives()
}
