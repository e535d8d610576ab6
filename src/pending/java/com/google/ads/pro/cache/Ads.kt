package com.google.ads.pro.cache

import androidx.annotation.Keep

import json.JsonName

@Keep
class Ads {
    @JsonName("roi360")
    var roi360: Boolean? = true

    @JsonName("status")
    var status = true

    @JsonName("ads_type")
    var adsType = "admob"

    @JsonName("keyaf")
    var keyaf: String? = null

    @JsonName("app_open")
    var appOpen = AppOpen()

    @JsonName("splash")
    var splash = Splash()

    @JsonName("interstitials")
    var interstitials = Interstitials()

    @JsonName("rewards")
    var rewards = Rewards()

    /**
     * Reward interstitials use the same Rewards shape as rewards; absent keys keep these defaults.
     */
    @JsonName("reward_interstitials")
    var rewardInterstitials = Rewards()

    @JsonName("banners")
    var banners = Banners()

    @JsonName("natives")
    var natives = Natives()
}
