/*
 * Handles the three clicks of the failed-result screen as one View listener whose kind picks the
 * action, and each action first logs an analytics event. Kind 0 leaves the screen through the nav
 * host's controller and keeps the bottom navigation selection matching the flow it returns to.
 * Kind 1 logs the selected style and hands two ResultFailCallback objects to ProxPurchase. Any
 * other kind opens the all-style screen through navigateIfCurrent.
 */
package app.fragments

import android.view.View
import analytics.Analytics
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment
import com.brinedor.proxpurchase.billing.ProxPurchase
import java.util.Locale

/** Click handlers of [ResultFailFragment], selected by [kind]. */
class ResultFailClickHandler(
    val fragment: ResultFailFragment,
    val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                Analytics.logEvent("ITA_RF_Back", null)
                val activity = fragment.requireActivity()
                val navController = Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main)
                val navView = activity.findViewById<BottomNavigationView>(
                    R.id.nav_view
                )
                // No current destination gives a null id, which takes the else branch back to the
                // AI tools flow.
                val destinationId = navController.currentDestination?.id
                // An IllegalArgumentException, which navigate throws for a destination it cannot
                // reach, is printed and ends the click, so the selection update after it is
                // skipped.
                try {
                    if (destinationId != null && destinationId == R.id.fragment_result_fail) {
                        // If the image flow is not on the back stack, the art flow is opened instead.
                        // Either way the bottom navigation selection is set to match.
                        if (!navController.popBackStack(R.id.nav_img_to_img, false)) {
                            navController.navigate(R.id.nav_img_to_art_flow, null, null)
                        }
                        navView.selectedItemId = R.id.nav_img_to_art
                    } else {
                        navController.popBackStack(R.id.nav_ai_tools_flow, false)
                        navView.selectedItemId = R.id.nav_ai_tools
                    }
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // Spaces are removed and the name is lowercased with the default locale, so a
                // style named "Oil Paint" logs "ITA_RF_Gen_oilpaint"; with no selected style only
                // the ReGen event is logged.
                fragment.styleViewModel.styleSelection.value?.let { style ->
                    Analytics.logEvent(
                        "ITA_RF_Gen_" + style.name.replace(" ", "").lowercase(Locale.getDefault()),
                        null,
                    )
                }
                Analytics.logEvent("ITA_RF_Click_ReGen", null)
                // Kind 2 resumes collecting and kind 3 shows the "generate_reward" rewarded ad;
                // which one runs is decided inside setActionPurchase.
                ProxPurchase.setActionPurchase(
                    ResultFailCallback(fragment, 2),
                    ResultFailCallback(fragment, 3),
                )
            }
            else -> {
                Analytics.logEvent("ITA_RF_Click_More", null)
                fragment.navigateIfCurrent(
                    R.id.fragment_result_fail,
                    ActionOnlyNavDirections(R.id.action_fragment_result_fail_to_fragment_all_style_image),
                )
            }
        }
    }
}
