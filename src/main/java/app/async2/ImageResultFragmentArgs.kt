/*
 * Rebuilds the image result screen's arguments from a Bundle using the same keys the navigation
 * actions write. url, prompt and from are required, and type is optional.
 */
package app.async2

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImageResultFragmentArgs(
    val url: String,
    val prompt: String,
    val from: String,
    val type: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageResultFragmentArgs {
            bundle.classLoader = ImageResultFragmentArgs::class.java.classLoader
            // Example: a bundle with no "url" key throws the "missing" message, while one holding
            // url = null throws the "non-null" message.
            val url = if (bundle.containsKey("url")) bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.") else throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            val prompt = if (bundle.containsKey("prompt")) bundle.getString("prompt") ?: throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value.") else throw IllegalArgumentException("Required argument \"prompt\" is missing and does not have an android:defaultValue")
            val from = if (bundle.containsKey("from")) bundle.getString("from") ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.") else throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
            // A key stored with a null value and a missing key both give a null type here, so the
            // two cases cannot be told apart.
            val type = if (bundle.containsKey("type")) bundle.getString("type") else null
            return ImageResultFragmentArgs(url, prompt, from, type)
        }
    }
}
