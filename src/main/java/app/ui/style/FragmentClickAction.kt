/*
 * Handles a banner button click by routing it through the hosting AiToolsFragment's
 * showHomeInterThen, which runs the action passed to it. Ids 1 and 2 log an analytics event first,
 * and id 0 logs none. The fallback path opens the enhance flow through OnboardNavAction, but only
 * when the nav controller is not already on introEnhanceFragment. This keeps repeated taps from
 * stacking that screen.
 */
package app.ui.style

import android.view.View
import androidx.navigation.fragment.findNavController
import analytics.Analytics
import aitools.ui.AiToolsActionCallback
import aitools.ui.OnboardNavAction
import com.alledor.aigenerator.aifilter.aieditor.R

/**
 * actionId 0, 1 and 2 pass callback codes 4, 2 and 3, and any other id takes the enhance path.
 */
class FragmentClickAction(
    val holder: BannerViewHolder,
    val actionId: Int
) : Function1<View, Unit> {

    /**
     * The btn argument is not read, and every branch goes through the fragment held by the view
     * holder.
     */
    override fun invoke(btn: View) {
        when(actionId){
            0 -> {
                val fragment0 = holder.callback
                fragment0.showHomeInterThen(AiToolsActionCallback(fragment0, 4))
            }
            1 -> {
                val fragment1 = holder.callback
                Analytics.logEvent("home_click_t2a", null)
                fragment1.showHomeInterThen(AiToolsActionCallback(fragment1, 2))
            }
            2 -> {
                val fragment2 = holder.callback
                Analytics.logEvent("home_click_aisignature", null)
                fragment2.showHomeInterThen(AiToolsActionCallback(fragment2, 3))
            }

            else ->{
                val fragment = holder.callback
                val navController2 = fragment.findNavController()
                val backStackEntry = navController2.currentDestination
                // A null current destination does not block the action, so navigation still
                // proceeds.
                if (backStackEntry == null || backStackEntry.id != R.id.introEnhanceFragment){

                    Analytics.logEvent("home_click_aienhance", null)
                    // The navigation is wrapped in a lambda, so it runs only when
                    // showHomeInterThen invokes it.
                    fragment.showHomeInterThen { OnboardNavAction(0, navController2).invoke() }

                }
            }
        }
    }

}
