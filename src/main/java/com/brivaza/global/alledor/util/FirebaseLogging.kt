package com.brivaza.global.alledor.util

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

fun logFirebaseEvent(pathEvent: String, bundle: Bundle? = null) {
    Firebase.analytics.logEvent(pathEvent, bundle)
}

/**
 * The same event with the bundle given first, as in `logFirebaseEvent(null, "home_view")`.
 */
fun logFirebaseEvent(bundle: Bundle?, pathEvent: String) = logFirebaseEvent(pathEvent, bundle)

fun String.logFirebaseEvent() = logFirebaseEvent(this)

/**
 * Logs Firebase's screen_view event with the name as its screen_name parameter.
 */
fun logFirebaseScreen(screenName: String) {
    logFirebaseEvent("screen_view", Bundle().apply { putString("screen_name", screenName) })
}

/**
 * A debug message, such as an ad load result; nothing is sent to Firebase.
 */
fun logFirebase(message: String) {
    Log.d("FirebaseLogging", message)
}
