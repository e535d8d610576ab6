/*
 * Rebuilds the failure screen's arguments from a Bundle. "prompt" is required and non-null, and a
 * missing or null value throws IllegalArgumentException before "type" is read. "type" is optional
 * and becomes null when absent. The keys match the Bundle written by
 * CreatingImageFragmentDirections.ActionLoadingFragmentToResultFailImageFragment.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImageResultFailFragmentArgs(
    val prompt: String,
    val type: String?
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION", "IFTHENTOWHEN")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageResultFailFragmentArgs {
            bundle.classLoader = ImageResultFailFragmentArgs::class.java.classLoader
            val __prompt : String?
            if (bundle.containsKey("prompt")) {
                __prompt = bundle.getString("prompt")
                // Rejects a stored null, even though the key itself exists.
                if (__prompt == null) {
                    throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prompt\" is missing and does not have an android:defaultValue")
            }
            // Optional: a Bundle holding only "prompt" yields type null.
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                __type = null
            }
            return ImageResultFailFragmentArgs(__prompt, __type)
        }
    }
}
