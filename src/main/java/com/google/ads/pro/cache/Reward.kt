/*
 * Gson model for one rewarded ad slot. The reload, retry and loading-dialog fields are nullable
 * and stay null when their keys are absent.
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Reward {
    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("id_ads")
    var idAds: IDAds = IDAds()

    @SerializedName("ads_type")
    var adsType: String = "admob"

    /**
     * Kept apart from adsType. Both default to "admob" but are read from different keys.
     */
    @SerializedName("type")
    var type: String = "admob"

    @SerializedName("id_show_ads")
    var idShowAds: String? = null

    @SerializedName("description")
    var description: String = ""

    @SerializedName("auto_reload")
    var autoReload: Boolean? = null

    @SerializedName("max_retry_attempt")
    var maxRetryAttempt: Int? = null

    @SerializedName("dialog_loading")
    var dialogLoading: Boolean? = null

    @SerializedName(value = "adsName", alternate = ["ads_name"])
    var adsName: String = ""
}
