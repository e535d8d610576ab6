/*
 * Opens the app-private shared preferences file ADMOB_KIT_PREFS through the given activity.
 */
package com.telnemex

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

class PreferencesManager(context: Activity) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "ADMOB_KIT_PREFS",
        Context.MODE_PRIVATE
    )
}
