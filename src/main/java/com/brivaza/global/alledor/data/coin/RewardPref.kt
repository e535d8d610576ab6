/*
 * Context extension giving one process-wide preferences DataStore stored under reward_prefs.
 */
package com.brivaza.global.alledor.data.coin

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.rewardDataStore by preferencesDataStore(
    name = "reward_prefs"
)
