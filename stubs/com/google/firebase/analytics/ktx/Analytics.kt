// Stand-in for Firebase Analytics' Kotlin helper `Firebase.analytics` (not served by Maven Central),
// in Kotlin because Java cannot declare an extension property. It returns the recording instance
// of the FirebaseAnalytics stand-in for the running application.
package com.google.firebase.analytics.ktx

import android.app.ActivityThread
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(ActivityThread.currentApplication())
