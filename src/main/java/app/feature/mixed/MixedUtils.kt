package app.feature.mixed

import com.orhanobut.hawk.Hawk

/**
 * The discount offer runs for five minutes from the start stored under "time_key" (written by
 * the countdown offer screens); with no start stored the whole five minutes remain.
 */
object MixedUtils {
    fun remainingTime(): Long {
        val now = System.currentTimeMillis()
        return 300000L - (now - Hawk.get("time_key", now))
    }
}
