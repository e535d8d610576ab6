/*
 * Interstitial settings read by Gson, with defaults for absent keys: enabled, a click count of 1,
 * auto reload and loading dialog on, timeouts and delay at 0, and an empty values array.
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.ads.pro.DEFAULT_MAX_RETRY_ATTEMPT

import com.google.gson.annotations.SerializedName

@Keep
class Interstitials {
    @SerializedName("status")
    var status = true

    @SerializedName("count_click")
    var countClick = 1

    @SerializedName("delay_count_click")
    var delayCountClick = 0

    @SerializedName("auto_reload")
    var autoReload = true

    @SerializedName("dialog_loading")
    var dialogLoading = true

    /**
     * Defaults to the shared DEFAULT_MAX_RETRY_ATTEMPT constant.
     */
    @SerializedName("max_retry_attempt")
    var maxRetryAttempt = DEFAULT_MAX_RETRY_ATTEMPT

    @SerializedName("timeout_click")
    var timeoutClick = 0

    @SerializedName("values")
    var values = arrayOf<Interstitial>()
}
