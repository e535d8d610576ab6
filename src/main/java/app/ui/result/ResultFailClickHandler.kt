/*
 * Handles clicks on the failed-video result screen, picking the behaviour from clickType, which is
 * fixed at construction: 0 goes back, 1 regenerates, and any other value opens the full style
 * list. Every branch logs its analytics event before navigating through the fragment's
 * popBackStackSafely or navigateIfCurrent helpers.
 */
package app.ui.result

import android.view.View

import androidx.navigation.ActionOnlyNavDirections

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.videonew.result.ResultFailVideoFragment

import com.brivaza.global.alledor.ui.main.videonew.result.ResultFailVideoFragmentDirections
import analytics.Analytics

/**
 * Single lambda class that handles all click listeners for the result fail screen.
 * Type 0: Back, Type 1: ReGenerate, Type 2: More
 */
class ResultFailClickHandler(
    val fragment: ResultFailVideoFragment,
    val clickType: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (clickType) {
            0 -> {
                // Type 0: Back button click
                Analytics.logEvent("AV_RF_Back", null)
                fragment.popBackStackSafely(R.id.nav_video_new)
            }
            1 -> {
                // Type 1: ReGenerate button click
                Analytics.logEvent("AV_RF_Click_ReGen", null)
                // A result that is not from cache pops back to nav_video_new. A cached result
                // first hands the selected item's image to the view model, then navigates with
                // that item as the chosen style.
                if (!fragment.isFromCache) {
                    fragment.popBackStackSafely(R.id.nav_video_new)
                } else {
                    fragment.selectedItem?.let {
                        fragment.viewModel.selectImage(it.image)
                    }
                    // When selectedItem is null, no image is selected, but navigation still runs
                    // with a null style and a null category.
                    val action = ResultFailVideoFragmentDirections.ActionFragmentResultVideoFailToFragmentBraraRel(fragment.selectedItem, null)
                    fragment.navigateIfCurrent(R.id.fragment_result_video_fail, action)
                }
            }
            else -> {
                // Type 2: More button click
                Analytics.logEvent("AV_RF_Click_More", null)
                fragment.navigateIfCurrent(
                    R.id.fragment_result_video_fail,
                    ActionOnlyNavDirections(R.id.action_fragment_result_fail_to_fragment_all_style_video)
                )
            }
        }
    }
}
