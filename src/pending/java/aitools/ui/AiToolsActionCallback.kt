package aitools.ui

import app.ads.AppHelper
import app.main.ui.ImgToImgEvent
import app.main.ui.ScreenEvent
import app.prefs.NavigateAction
import app.ui.toast.ToastHelper
import app.util.ViewClickUtils
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment

/**
 * kind picks one action. Values above 6 fall through to the connection-error message.
 */
class AiToolsActionCallback(
    val fragment: AiToolsFragment,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> ToastHelper.showToast(fragment, fragment.getString(R.string.you_was_purchased))
            1 -> {
                // The purchase screen opens only when prices are available and the network is
                // connected. Otherwise the user gets the check-network toast.
                if (AppHelper.hasAvailablePrices() && fragment.isNetworkConnected) {
                    AppHelper.startIapActivity(fragment.requireContext(), "icon")
                } else {
                    ToastHelper.showToast(fragment, fragment.getString(R.string.text_check_your_network_or_email))
                }
            }
            2 -> fragment.viewModel().emitEvent(ScreenEvent.VARIANT_6)
            3 -> fragment.viewModel().emitEvent(ScreenEvent.VARIANT_2)
            4 -> fragment.viewModel().emitEvent(ScreenEvent.VARIANT_1)
            5 -> fragment.viewModel().emitEvent(ImgToImgEvent(null))
            6 -> fragment.navigate(R.id.nav_ai_tools, NavigateAction(R.id.action_nav_ai_tools_to_settingFragment))
            else -> ViewClickUtils.showMessage(fragment, "Please check your internet connection and try again")
        }
    }
}
