/*
 * Keeps a generation counter for each style in a Preferences DataStore, using one Int key per
 * style name formed from a fixed prefix. getCount reads the first emitted snapshot on the IO
 * dispatcher, and a missing key reads as 0. increase and reset change the stored value inside
 * DataStore's edit block, so each read-modify-write happens as one transaction.
 */
package com.brivaza.global.alledor.data.generatecount

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

object StyleGenCounter {
    private const val STYLE_GEN_PREFIX = "style_gen_"

    private fun getKey(styleName: String): Preferences.Key<Int> {
        return intPreferencesKey("$STYLE_GEN_PREFIX$styleName")
    }

    suspend fun getCount(context: Context, styleName: String): Int {
        return withContext(Dispatchers.IO) {
            val key = getKey(styleName)
            val prefs = context.styleDataGenCount.data.first()
            prefs[key] ?: 0
        }
    }

    // Counts up to 2, then wraps back to 0.
    suspend fun increase(context: Context, styleName: String) {
        val key = getKey(styleName)
        context.styleDataGenCount.edit { prefs ->
            val current = prefs[key] ?: 0
            // Example: an absent key reads as 0 and is stored as 1, 1 becomes 2, and 2 becomes 0.
            if (current == 2) prefs[key] = 0 else prefs[key] = current + 1
        }
    }

    suspend fun reset(context: Context, styleName: String) {
        val key = getKey(styleName)
        context.styleDataGenCount.edit { prefs ->
            prefs[key] = 0
        }
    }
}
