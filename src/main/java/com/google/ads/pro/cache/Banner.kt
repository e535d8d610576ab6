/*
 * Gson model for one banner ad slot: an enabled flag, network type, IDs, size, name and an
 * optional collapsible type.
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

//banner
@Keep
class Banner {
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
     * Either the camelCase or the snake_case key is accepted. The empty default stays when neither
     * key is present.
     */
    @SerializedName(value = "adSize", alternate = ["ad_size"])
    var adSize: String = ""

    @SerializedName(value = "adsName", alternate = ["ads_name"])
    var adsName: String = ""

    @SerializedName("collapsible_type")
    var collapsibleType: String? = null
}
