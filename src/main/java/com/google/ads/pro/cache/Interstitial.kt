/*
 * Gson model for one interstitial ad slot. Its nullable tuning fields stay null when their keys
 * are missing from the JSON.
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

//Interstitial
@Keep
class Interstitial {
    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("ads_type")
    var adsType: String = "admob"

    @SerializedName("id_ads")
    var idAds: IDAds = IDAds()

    @SerializedName("description")
    var description: String = ""

    @SerializedName("id_show_ads")
    var idShowAds: String? = null

    /**
     * The click-count, timeout, reload, retry and loading-dialog settings are nullable. This lets
     * a missing key be told apart from an explicit value.
     */
    @SerializedName("delay_count_click")
    var delayCountClick: Int? = null

    @SerializedName("count_click")
    var countClick: Int? = null

    @SerializedName("timeout_click")
    var timeoutClick: Int? = null

    @SerializedName("auto_reload")
    var autoReload: Boolean? = null

    @SerializedName("max_retry_attempt")
    var maxRetryAttempt: Int? = null

    @SerializedName("dialog_loading")
    var dialogLoading: Boolean? = null

    @SerializedName(value = "adsName", alternate = ["ads_name"])
    var adsName: String = ""
}
