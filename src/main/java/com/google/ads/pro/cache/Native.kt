/*
 * Gson model for one native ad slot. It includes media display, a layout style, click-blocking
 * settings and timeShowAds.
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

//native
@Keep
class Native {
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

    @SerializedName("style")
    var style: Int? = null

    @SerializedName(value = "adsName", alternate = ["ads_name"])
    var adsName: String = ""

    @SerializedName(value = "showMedia", alternate = ["show_media"])
    var showMedia: Boolean = true

    /**
     * Defaults to a PreventClick with its own defaults, so this field is non-null when the key is
     * absent.
     */
    @SerializedName(value = "preventClick", alternate = ["prevent_click"])
    var preventClick: PreventClick = PreventClick()

    /**
     * Stays 1 when neither key is present.
     */
    @SerializedName(value = "timeShowAds", alternate = ["time_show_ads"])
    var timeShowAds: Int = 1
}
