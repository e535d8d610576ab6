/*
 * Holds the saved-logo screen's one required navigation argument, the file path, and rebuilds it
 * from a Bundle.
 */
package app.alledor.logo

import android.os.Bundle
import androidx.navigation.NavArgs

data class AILogoSavedFragmentArgs(
    val path: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AILogoSavedFragmentArgs {
            bundle.classLoader = AILogoSavedFragmentArgs::class.java.classLoader
            // A missing key and a key that maps to null are rejected separately, so each case
            // throws IllegalArgumentException with its own message.
            if (!bundle.containsKey("path")) {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            val path: String = bundle.getString("path")
                ?: throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
            return AILogoSavedFragmentArgs(
                path = path
            )
        }
    }
}
