package com.google.ads.pro.utils

import android.content.Context
import android.os.Bundle
import com.google.ads.pro.application.AdsApplication
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs an analytics event for the running application; before it has started nothing is logged.
 */
@JvmOverloads
fun logFirebaseEvent(eventName: String, bundle: Bundle? = null) {
    val context = runCatching { AdsApplication.instance }.getOrNull() ?: return
    FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
}

/**
 * True when the app carries the Firebase project settings (google-services resources).
 */
fun hasFirebaseConfiguration(context: Context): Boolean = FirebaseOptions.fromResource(context) != null
