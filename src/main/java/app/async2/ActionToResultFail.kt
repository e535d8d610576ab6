/*
 * Describes the navigation step from the loading screen to the failure screen, carrying the prompt
 * and an optional type as Bundle arguments.
 */
package app.async2

import android.os.Bundle
import com.alledor.aigenerator.aifilter.aieditor.R
import androidx.navigation.NavDirections

data class ActionToResultFail(
    val prompt: String,
    val type: String?
) : NavDirections {
    override val actionId: Int get() = R.id.action_loadingFragment_to_ResultFailImageFragment

    override val arguments: Bundle get() = Bundle().apply {
        putString("prompt", prompt)
        // A null type is still written under the "type" key.
        putString("type", type) // Thêm type vào Bundle
    }

    override fun toString(): String =
        "ActionLoadingFragmentToResultFailImageFragment(prompt=$prompt, type=$type)"
}
