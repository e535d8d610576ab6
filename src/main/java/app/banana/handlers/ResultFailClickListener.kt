/*
 * Runs one of three click actions on the failed-result screen, chosen by kind: go back with the
 * loading state set, regenerate, or go back to edit the prompt.
 */
package app.banana.handlers

import android.view.View
import analytics.Analytics
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultFailMultiFragment
import androidx.navigation.fragment.findNavController

class ResultFailClickListener(
    val fragment: ResultFailMultiFragment,
    val kind: Int
) : (View) -> Unit {
    override fun invoke(p0: View) {
        when (kind) {
            0 -> {
                // Both flags go on the view model before popBackStack, so they are already set
                // when this fragment leaves the stack.
                fragment.imageViewModel.value.pending = true
                fragment.imageViewModel.value.setLoading(true)
                fragment.findNavController().popBackStack()
            }

            1 -> {
                Analytics.logEvent("MI_RF_click_regen", null)
                fragment.requestRegenerate()
            }

            else -> {
                Analytics.logEvent("MI_RF_click_edit_prompt", null)
                fragment.findNavController().popBackStack()
            }
        }
    }

}
