/*
 * Rebuilds the prompt-editing screen's single required argument from a Bundle. "prompt" must be
 * present and non-null, or IllegalArgumentException is thrown. The key matches the one written by
 * ImageResultFailFragmentDirections.ActionImageFailFragmentToEditPromptFragment.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditPromptImageFragmentArgs(
    val prompt: String
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION", "IFTHENTOWHEN")
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPromptImageFragmentArgs {
            bundle.classLoader = EditPromptImageFragmentArgs::class.java.classLoader
            val __prompt : String?
            if (bundle.containsKey("prompt")) {
                __prompt = bundle.getString("prompt")
                // A present key holding null is rejected in the same way as a missing key.
                if (__prompt == null) {
                    throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prompt\" is missing and does not have an android:defaultValue")
            }
            return EditPromptImageFragmentArgs(__prompt)
        }
    }
}
