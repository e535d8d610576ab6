/*
 * Holds one SharedPreferences file that init opens; until init runs, reads return false and writes
 * are dropped.
 */
package com.brinedor.proxpurchase.sharepreference

import android.content.Context
import android.content.SharedPreferences

/**
 * The purchase library's own preferences file.
 */
object ProxPreferences {
    private var preferences: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences("prox_purchase", Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String): Boolean = preferences?.getBoolean(key, false) ?: false

    fun putBoolean(key: String, value: Boolean) {
        // apply writes to disk in the background, but getBoolean sees the new value at once.
        preferences?.edit()?.putBoolean(key, value)?.apply()
    }
}
