/*
 * Supplies the Preferences DataStore, stored under the name style_gen_prefs, that StyleGenCounter
 * reads and edits; JvmName sets the generated class name.
 */
@file:JvmName("StyleGenCounterKt")

package com.brivaza.global.alledor.data.generatecount

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.styleDataGenCount: DataStore<Preferences> by preferencesDataStore(name = "style_gen_prefs")
