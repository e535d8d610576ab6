/*
 * Rebuilds the image-creation screen's navigation arguments from a Bundle. fromBundle reads four
 * required string keys, "prompt", "image_path", "style_name" and "from", plus one optional "type".
 * It then passes them in that order to the data class constructor. A required key that is absent,
 * or present but holding null, stops the build with an IllegalArgumentException, and each case has
 * its own message.
 */
package app.async2

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreatingImageFragmentArgs(val prompt: String, val imagePath: String, val styleName: String, val from: String, val type: String?) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatingImageFragmentArgs {
            // The class loader is set before any value is read, so values stored in the bundle are
            // resolved with this class's loader.
            bundle.classLoader = CreatingImageFragmentArgs::class.java.classLoader
            // The empty starting value is never returned: each branch below either assigns a read
            // value or throws, and the same holds for the other required keys.
            var promptVar = ""
            // containsKey separates a missing key from a key mapped to null, so the two failures
            // can report different messages.
            if (bundle.containsKey("prompt")) {
                promptVar = bundle.getString("prompt")
                    ?: throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"prompt\" is missing and does not have an android:defaultValue")
            }
            var imagePathVar = ""
            if (bundle.containsKey("image_path")) {
                imagePathVar = bundle.getString("image_path")
                    ?: throw IllegalArgumentException("Argument \"image_path\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"image_path\" is missing and does not have an android:defaultValue")
            }
            var styleNameVar = ""
            if (bundle.containsKey("style_name")) {
                styleNameVar = bundle.getString("style_name")
                    ?: throw IllegalArgumentException("Argument \"style_name\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"style_name\" is missing and does not have an android:defaultValue")
            }
            var fromVar = ""
            if (bundle.containsKey("from")) {
                fromVar = bundle.getString("from")
                    ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
            }
            // "type" is the only lenient key: both a missing key and a key mapped to null give
            // null instead of an exception.
            val typeVar = if (bundle.containsKey("type")) bundle.getString("type") else null
            return CreatingImageFragmentArgs(promptVar, imagePathVar, styleNameVar, fromVar, typeVar)
        }
    }
}
