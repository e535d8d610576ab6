/*
 * Reads the text-to-image screen's only navigation argument, the optional type string, from a
 * Bundle. A missing key and a stored null both give a null type.
 */
package app.async2

import android.os.Bundle
import androidx.navigation.NavArgs

data class TextToImageFragmentArgs(val type: String?) : NavArgs {
    companion object {
        /**
         * @param bundle containing navigation arguments for this NavDestination
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TextToImageFragmentArgs {
            bundle.classLoader = TextToImageFragmentArgs::class.java.classLoader
            return TextToImageFragmentArgs(
                if (bundle.containsKey("type")) bundle.getString("type") else null
            )
        }
    }
}
