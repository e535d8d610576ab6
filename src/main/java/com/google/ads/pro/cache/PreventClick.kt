/*
 * Gson model of click-blocking options for a native ad: a flag, a column count, a button colour
 * string, a position list and per-element booleans.
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PreventClick {
    @SerializedName("status")
    var status: Boolean? = false

    @SerializedName(value = "numCol", alternate = ["num_col"])
    var numCol: Int? = 0

    /**
     * The default colour string is fully transparent in #AARRGGBB form.
     */
    @SerializedName(value = "colorButton", alternate = ["color_button"])
    var colorButton: String? = "#00000000"

    @SerializedName(value = "preventClickPos", alternate = ["prevent_click_pos"])
    var preventClickPos: MutableList<Int>

    @SerializedName("ic_ad")
    var ic_ad: Boolean? = false

    @SerializedName("ad_options_view")
    var ad_options_view: Boolean? = false

    @SerializedName("ad_media")
    var ad_media: Boolean? = false

    @SerializedName("ad_headline")
    var ad_headline: Boolean? = false

    @SerializedName("ad_advertiser")
    var ad_advertiser: Boolean? = false

    @SerializedName("ad_body")
    var ad_body: Boolean? = false

    @SerializedName("ad_call_to_action")
    var ad_call_to_action: Boolean? = false

    @SerializedName("ad_app_icon")
    var ad_app_icon: Boolean? = false

    /**
     * The declaration has no initializer, so the list is set here. The no-arg constructor runs
     * this before Gson fills the fields, so a missing key leaves an empty ArrayList.
     */
    init {
        preventClickPos = ArrayList()
    }
}
