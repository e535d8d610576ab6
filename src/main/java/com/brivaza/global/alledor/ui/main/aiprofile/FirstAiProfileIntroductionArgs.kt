/*
 * Holds the single isFirstOpen navigation argument, which defaults to true, and converts it to and
 * from a Bundle or a SavedStateHandle. Both directions use the same "isFirstOpen" key, so a value
 * written by toBundle or toSavedStateHandle reads back unchanged. When the key is absent, the
 * from* factories fill in true rather than failing.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FirstAiProfileIntroductionArgs(
    val isFirstOpen: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFirstOpen", this.isFirstOpen)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFirstOpen", this.isFirstOpen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FirstAiProfileIntroductionArgs {
            // Sets the bundle's class loader to this class's loader before any values are read
            // from it.
            bundle.setClassLoader(FirstAiProfileIntroductionArgs::class.java.classLoader)
            val _arg_isFirstOpen: Boolean
            if (bundle.containsKey("isFirstOpen")) {
                _arg_isFirstOpen = bundle.getBoolean("isFirstOpen")
            } else {
                // A missing key gives true, matching the constructor default; bundle.getBoolean
                // alone would have returned false here.
                _arg_isFirstOpen = true
            }
            return FirstAiProfileIntroductionArgs(
                _arg_isFirstOpen
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FirstAiProfileIntroductionArgs {
            val _arg_isFirstOpen: Boolean?
            if (savedStateHandle.contains("isFirstOpen")) {
                _arg_isFirstOpen = savedStateHandle["isFirstOpen"]
                // A key that is present but holds null is rejected here, unlike a missing key,
                // which falls back to true.
                if (_arg_isFirstOpen == null) {
                    throw IllegalArgumentException("Argument \"isFirstOpen\" of type boolean does not support null values")
                }
            } else {
                _arg_isFirstOpen = true
            }
            return FirstAiProfileIntroductionArgs(
                _arg_isFirstOpen
            )
        }
    }
}
