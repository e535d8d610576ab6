/*
 * Runs one action chosen by kind when invoked, on behalf of an AiToolsFragment. Kinds 0 to 6 show
 * a toast, open the in-app purchase screen, emit a view-model event or navigate to settings, and
 * any other kind shows a connection toast.
 */
package aitools.ui

import app.ads.AppHelper
import app.main.ui.ImgToImgEvent
import app.main.ui.ScreenEvent
import androidx.navigation.ActionOnlyNavDirections
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment

class AiToolsActionCallback(
    val fragment: AiToolsFragment,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.showToast(fragment.getString(R.string.you_was_purchased))
            1 -> {
                // The purchase screen opens only when prices are available and the fragment is
                // active. Otherwise the user gets the network-or-email toast, so a missing price
                // list never opens an empty store.
                if (AppHelper.hasAvailablePrices() && fragment.isActive) {
                    // "icon" is passed as the source string for the purchase screen.
                    AppHelper.startIapActivity(fragment.requireContext(), "icon")
                } else {
                    fragment.showToast(fragment.getString(R.string.text_check_your_network_or_email))
                }
            }
            2 -> fragment.mainViewModel.emitEvent(ScreenEvent.VARIANT_6)
            3 -> fragment.mainViewModel.emitEvent(ScreenEvent.VARIANT_2)
            4 -> fragment.mainViewModel.emitEvent(ScreenEvent.VARIANT_1)
            // The image-to-image event is emitted with a null argument.
            5 -> fragment.mainViewModel.emitEvent(ImgToImgEvent(null))
            // Navigation to settings is requested with nav_ai_tools as the expected current
            // destination, so the action is tied to this screen.
            6 -> fragment.navigateIfCurrent(R.id.nav_ai_tools, ActionOnlyNavDirections(R.id.action_nav_ai_tools_to_settingFragment))
            else -> fragment.showToast("Please check your internet connection and try again")
        }
    }
}
