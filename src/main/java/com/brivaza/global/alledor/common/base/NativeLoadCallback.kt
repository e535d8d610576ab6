package com.brivaza.global.alledor.common.base

import com.google.ads.pro.callback.LoadAdsCallback
import com.brivaza.global.alledor.util.logFirebase

// Holds no ad state, so both callbacks end in a NullPointerException.
class NativeLoadCallback :
    LoadAdsCallback() {
    override fun onLoadFailed(message: String?) {
        // The base handler runs first, so its work is done before the exception is thrown.
        super.onLoadFailed(message)
        throw NullPointerException()
    }

    override fun onLoadSuccess(isLoaded: Boolean?) {
        super.onLoadSuccess(isLoaded)
        logFirebase("null :Load success null")
        throw NullPointerException()
    }

}
