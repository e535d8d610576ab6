/*
 * Rebuilds the language screen's two flags from a navigation Bundle, falling back to a default for
 * each key that is absent.
 */
package com.brivaza.global.alledor.ui.main.setting

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LanguageFragmentArgs(val fromSetting: Boolean, val isFirstOpen: Boolean) :
    NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageFragmentArgs {
            bundle.setClassLoader(LanguageFragmentArgs::class.java.classLoader)
            val fromSetting =
                if (bundle.containsKey("fromSetting")) bundle.getBoolean("fromSetting") else false
            // A missing isFirstOpen key yields true, while a missing fromSetting yields false, so
            // an empty Bundle gives (false, true).
            val isFirstOpen =
                if (bundle.containsKey("isFirstOpen")) bundle.getBoolean("isFirstOpen") else true
            return LanguageFragmentArgs(fromSetting, isFirstOpen)
        }
    }
}
