/*
 * Reads a first-launch flag from private shared preferences, which defaults to true when unset.
 * Also reads an asset file as text and closes the reader afterwards.
 */
package com.brivaza.global.alledor.util

import android.content.Context

object AppUtils {
    fun isFirstTime(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("first_time", true)
    }

    fun readAssetFile(context: Context, fileName: String): String {
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
