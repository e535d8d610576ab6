/*
 * Holds the optional type argument passed to the text-to-image screen through navigation, and
 * rebuilds it from a Bundle.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import android.os.Bundle
import androidx.navigation.NavArgs

data class TextToImageFragmentArgs(
    val type: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TextToImageFragmentArgs {
            bundle.setClassLoader(TextToImageFragmentArgs::class.java.classLoader)
            // A missing key yields null, which matches the constructor default.
            val type: String? = if (bundle.containsKey("type")) {
                bundle.getString("type")
            } else {
                null
            }
            return TextToImageFragmentArgs(type)
        }
    }
}
