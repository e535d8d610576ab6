package com.google.ads.pro.cache

import androidx.annotation.Keep

import json.JsonName

@Keep
class Interstitials {
    @JsonName("status")
    var status = true

    @JsonName("count_click")
    var countClick = 1

    @JsonName("delay_count_click")
    var delayCountClick = 0

    @JsonName("auto_reload")
    var autoReload = true

    @JsonName("dialog_loading")
    var dialogLoading = true

    @JsonName("max_retry_attempt")
    var maxRetryAttempt = 1

    @JsonName("timeout_click")
    var timeoutClick = 0

    /**
     * Starts as an empty array, so an absent values key leaves nothing to iterate rather than
     * null.
     */
    @JsonName("values")
    var values = arrayOf<Interstitial>()
}
