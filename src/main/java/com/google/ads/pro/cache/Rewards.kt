/*
 * Gson model grouping rewarded ad slots with group-wide reload, retry and loading-dialog settings,
 * which are non-null and have defaults.
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.ads.pro.DEFAULT_MAX_RETRY_ATTEMPT
import com.google.gson.annotations.SerializedName

@Keep
class Rewards {
    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("auto_reload")
    var autoReload: Boolean = true

    /**
     * Defaults to DEFAULT_MAX_RETRY_ATTEMPT, which is 1.
     */
    @SerializedName("max_retry_attempt")
    var maxRetryAttempt: Int = DEFAULT_MAX_RETRY_ATTEMPT

    @SerializedName("dialog_loading")
    var dialogLoading: Boolean = true

    @SerializedName("values")
    var values: Array<Reward> = arrayOf()

}
