/*
 * Finishes a successful generation on the failed-result screen: it bumps the stored counter for
 * the selected style, closes the generating dialog if it is still attached, then moves to the
 * success screen.
 */
package app.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.generatecount.StyleGenCounter
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment

/** Counts a generation for the selected style and navigates to the success screen. */
suspend fun countAndNavigate(fragment: ResultFailFragment) {
    // Without a selected style nothing is counted, the dialog stays open and no navigation
    // happens.
    val style = fragment.styleViewModel.styleSelection.value ?: return
    StyleGenCounter.increase(fragment.requireContext(), style.name)
    val count = StyleGenCounter.getCount(fragment.requireContext(), style.name)
    count.toString()
    val dialog = fragment.generatingDialog
    if (dialog != null && dialog.isAdded && !dialog.isDetached && !dialog.isRemoving) {
        dialog.dismissAllowingStateLoss()
    }
    fragment.findNavController().navigate(
        ActionOnlyNavDirections(R.id.action_fragment_fail_to_fragment_result_success),
    )
}
