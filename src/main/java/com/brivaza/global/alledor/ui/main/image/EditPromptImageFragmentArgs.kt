/*
 * Carries the single required prompt string into the edit-prompt screen, converting it to and from
 * a Bundle or a SavedStateHandle under the key "prompt". Neither reader supplies a default, so
 * every caller must pass a non-null prompt.
 */
package com.brivaza.global.alledor.ui.main.image

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditPromptImageFragmentArgs(
    val prompt: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("prompt", this.prompt)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("prompt", this.prompt)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPromptImageFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(EditPromptImageFragmentArgs::class.java.classLoader)
            // A missing key and a stored null both end in IllegalArgumentException, so the
            // constructor only ever receives a non-null string.
            val __prompt : String?
            if (bundle.containsKey("prompt")) {
                __prompt = bundle.getString("prompt")
                if (__prompt == null) {
                    throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prompt\" is missing and does not have an android:defaultValue")
            }
            return EditPromptImageFragmentArgs(__prompt)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPromptImageFragmentArgs {
            // Applies the same two checks as fromBundle, this time to the handle's "prompt" entry,
            // and throws with the same messages.
            val __prompt : String?
            if (savedStateHandle.contains("prompt")) {
                __prompt = savedStateHandle["prompt"]
                if (__prompt == null) {
                    throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prompt\" is missing and does not have an android:defaultValue")
            }
            return EditPromptImageFragmentArgs(__prompt)
        }
    }
}
