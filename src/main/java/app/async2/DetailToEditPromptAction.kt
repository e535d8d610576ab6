/*
 * Describes the navigation from the image detail screen to the prompt editing screen. It carries
 * one prompt string, delivered under the key "prompt", and equality and hashing depend on that
 * prompt alone.
 */
package app.async2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alledor.aigenerator.aifilter.aieditor.R

public class DetailToEditPromptAction(
    prompt: String,
) : NavDirections {
    public val prompt: String

    init {
        this.prompt = prompt
    }

    override val actionId: Int get() = R.id.action_detailImageFragment_to_editPromptFragment

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailToEditPromptAction) return false
        if (this.prompt != other.prompt) return false
        return true
    }

    /**
     * Builds a new Bundle on every read, so a receiver that changes it does not change this
     * object.
     */
    override val arguments: Bundle get() {
        var __result = Bundle()
        __result.putString("prompt", this.prompt)
        return __result
    }

    public override fun hashCode(): Int = prompt.hashCode()

    public override fun toString(): String = "ActionDetailImageFragmentToEditPromptFragment(prompt=${prompt})"
}
