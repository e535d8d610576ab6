/*
 * Pairs an admob id and a max id from Gson; each stays null when its key is absent.
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class IDAds {
    @SerializedName("id_admob")
    var idAdmob: String? = null

    @SerializedName("id_max")
    var idMax: String? = null
}
