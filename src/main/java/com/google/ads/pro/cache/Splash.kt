package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.ads.pro.DEFAULT_MAX_RETRY_ATTEMPT_SPLASH_ADS
import com.google.ads.pro.DEFAULT_TIMEOUT_SPLASH_ADS
import com.google.gson.annotations.SerializedName

/**
 * The splash ad: an app-open ad ("open") or an interstitial ("inter"), with its own ids and a
 * timeout after which the splash goes on without it.
 */
@Keep
class Splash {
    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("ads_type")
    var adsType: String = "admob"

    @SerializedName("type")
    var type: String = "inter"

    @SerializedName("id_app_open_ads")
    var idAppOpenAds: IDAds = IDAds()

    @SerializedName("id_inter_ads")
    var idInterAds: IDAds = IDAds()

    @SerializedName("timeout")
    var timeout: Long = DEFAULT_TIMEOUT_SPLASH_ADS.toLong()

    @SerializedName("dialog_loading")
    var dialogLoading: Boolean = false

    @SerializedName("max_retry_attempt")
    var maxRetryAttempt: Int = DEFAULT_MAX_RETRY_ATTEMPT_SPLASH_ADS
}
