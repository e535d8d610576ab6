/*
 * Reads the required non-null path argument for the saved screen from a navigation Bundle, and
 * throws IllegalArgumentException instead of returning a partial object.
 */
package com.brivaza.global.alledor.ui.main.aisignature

import android.os.Bundle
import androidx.navigation.NavArgs

data class AISignatureSavedFragmentArgs(
    val `path`: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AISignatureSavedFragmentArgs {
            bundle.setClassLoader(AISignatureSavedFragmentArgs::class.java.classLoader)
            val path = if (bundle.containsKey("path")) {
                bundle.getString("path")
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected too, since path is non-null.
            if (path == null) {
                throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
            }
            return AISignatureSavedFragmentArgs(path)
        }
    }
}
