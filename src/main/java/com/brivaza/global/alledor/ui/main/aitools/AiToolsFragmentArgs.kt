/*
 * Reads the optional "type" string out of a navigation Bundle into an args object.
 */
package com.brivaza.global.alledor.ui.main.aitools

import android.os.Bundle
import androidx.navigation.NavArgs

data class AiToolsFragmentArgs(val type: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AiToolsFragmentArgs {
            // Sets the class loader before reading, so the bundle unparcels with the app's
            // classes.
            bundle.setClassLoader(AiToolsFragmentArgs::class.java.classLoader)

            // A missing key gives a null type. So does a non-string value, because getString
            // returns null for it.
            return AiToolsFragmentArgs(
                type = bundle.takeIf {
                    it.containsKey("type")
                }
                    ?.run {
                        getString("type")
                    }
            )
        }
    }
}
