/*
 * Computes how much of a five-minute countdown remains since a start time stored in Hawk under
 * time_key, and formats it as 00:mm:ss.
 */
package com.brivaza.global.alledor.util

import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeCountDownUtils {

    fun formatTime(onFinish: () -> Unit = {}) : String {
        val milliseconds = getRemainingTime()

        // Negative means the five minutes are over; zero still formats normally, and e.g. 90000 ms
        // gives 00:01:30.
        if (milliseconds < 0) {
            onFinish.invoke()
            return "00:00:00"
        }

        // UTC so the device's zone offset does not shift the minutes
        val formattedTime = SimpleDateFormat("00:mm:ss", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(milliseconds))

        return formattedTime
    }

    fun getRemainingTime() : Long {
        val countDownMinutes = 5 // - 5 minutes

        val currentTime = System.currentTimeMillis()

        // With no stored start, the current time is used, so the full five minutes remain.
        val startTime = Hawk.get("time_key", currentTime)

        val coundownTime = 60*1000L*countDownMinutes // Ms

        val currentCountDown = System.currentTimeMillis()

        return coundownTime - (currentCountDown - startTime)
    }

}
