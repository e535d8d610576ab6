/*
 * Describes navigation from the image-fail screen to the edit-prompt screen, putting the prompt
 * under the "prompt" key of a new Bundle on every read.
 */
package app.async2

import android.os.Bundle
import com.alledor.aigenerator.aifilter.aieditor.R
import androidx.navigation.NavDirections

data class ActionImageFailFragmentToEditPromptFragment(val prompt: String) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_ImageFailFragment_to_editPromptFragment
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("prompt", prompt)
        return result
    }
}
