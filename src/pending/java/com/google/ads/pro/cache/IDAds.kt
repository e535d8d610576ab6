package com.google.ads.pro.cache

import androidx.annotation.Keep

import json.JsonName

@Keep
class IDAds {
    /**
     * Stays null until an id_admob value is set.
     */
    @JsonName("id_admob")
    var idAdmob: String? = null
}
