/*
 * Rebuilds the image-fail screen's navigation arguments from a Bundle: prompt is required and must
 * not be null, while type is optional.
 */
package app.async2

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImageResultFailFragmentArgs(val prompt: String, val type: String?) : NavArgs {
    companion object {
        /**
         * @param bundle containing navigation arguments for this NavDestination
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageResultFailFragmentArgs {
            bundle.classLoader = ImageResultFailFragmentArgs::class.java.classLoader
            // A missing prompt key and a prompt key holding null both throw
            // IllegalArgumentException, each with its own message. Type falls back to null whether
            // its key is absent or stored as null.
            if (!bundle.containsKey("prompt")) {
                throw IllegalArgumentException("Required argument \"prompt\" is missing and does not have an android:defaultValue")
            }
            return ImageResultFailFragmentArgs(
                bundle.getString("prompt") ?: throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value."),
                if (bundle.containsKey("type")) bundle.getString("type") else null
            )
        }
    }
}
