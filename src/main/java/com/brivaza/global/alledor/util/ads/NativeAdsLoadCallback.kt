/*
 * Adapts the ads library's load callback to two plain lambdas for one ad id, running the library's
 * own handling first, then the lambda, then a Firebase log line naming the id.
 */
package com.brivaza.global.alledor.util.ads

import com.google.ads.pro.callback.LoadAdsCallback
import com.brivaza.global.alledor.util.logFirebase

class NativeAdsLoadCallback(
    val idAds: String,
    val successCallback: () -> Unit,
    val failureCallback: () -> Unit,
) : LoadAdsCallback() {
    override fun onLoadFailed(errorMessage: String?) {
        super.onLoadFailed(errorMessage)
        failureCallback.invoke()
        logFirebase("onLoadFailed: $idAds errorMessage: $errorMessage")
    }

    override fun onLoadSuccess(isAdsLoad: Boolean?) {
        super.onLoadSuccess(isAdsLoad)
        successCallback.invoke()
        logFirebase("onLoadSuccess: $idAds")
    }
}
