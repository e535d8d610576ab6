/*
 * Reads the required path argument of the saved logo screen from a navigation Bundle, rejecting
 * both an absent and a null value with IllegalArgumentException.
 */
package com.brivaza.global.alledor.ui.main.ailogo

import android.os.Bundle
import androidx.navigation.NavArgs

data class AILogoSavedFragmentArgs(
    val path: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AILogoSavedFragmentArgs {
            bundle.classLoader = AILogoSavedFragmentArgs::class.java.classLoader
            val __path : String?
            __path = if (bundle.containsKey("path")) {
                bundle.getString("path")
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the containsKey check, so it is rejected
            // here separately.
            if (__path == null) {
                throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
            }
            return AILogoSavedFragmentArgs(__path)
        }
    }
}
