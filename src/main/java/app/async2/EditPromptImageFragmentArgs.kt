/*
 * Holds the single required prompt argument of the prompt editing screen. It rebuilds that
 * argument from a Bundle and throws as soon as the value is missing or null.
 */
package app.async2

import android.os.Bundle
import androidx.navigation.NavArgs

public class EditPromptImageFragmentArgs(
    public val prompt: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EditPromptImageFragmentArgs {
            bundle.classLoader = EditPromptImageFragmentArgs::class.java.classLoader
            var prompt : String
            // A missing key and a key mapped to null both throw IllegalArgumentException, with
            // different messages, so no instance can ever hold a null prompt.
            if (bundle.containsKey("prompt")) {
                prompt = bundle.getString("prompt") ?: throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value.")
                } else {
                throw IllegalArgumentException("Required argument \"prompt\" is missing and does not have an android:defaultValue")
            }
            return EditPromptImageFragmentArgs(prompt)
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditPromptImageFragmentArgs) return false
        if (this.prompt != other.prompt) return false
        return true
    }

    public override fun hashCode(): Int = prompt.hashCode()

    public override fun toString(): String = "EditPromptImageFragmentArgs(prompt=${prompt})"
}
