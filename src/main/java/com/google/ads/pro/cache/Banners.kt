/*
 * Gson model grouping banner slots under one status flag. The values array defaults to empty.
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Banners {
    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("values")
    var values: Array<Banner> = arrayOf()

}
