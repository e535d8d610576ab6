/*
 * Runs one of the two purchase callbacks passed to ProxPurchase, chosen by kind. Kind 0 toasts the
 * purchased message. Any other kind opens the in-app purchase screen, tagged with the setting
 * source, if prices are available and the fragment is active; otherwise it toasts a
 * check-network-or-email hint.
 */
package app.setting

import app.ads.AppHelper
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.setting.SettingFragment

class SettingPurchaseAction(private val fragment: SettingFragment, private val kind: Int) :
    Function0<Unit> {

    override fun invoke() {
        when (this.kind) {
            0 -> {
                val msg = fragment.getString(R.string.you_was_purchased)
                fragment.showToast(msg)
            }
            else -> {
                val step = AppHelper.flowStep
                if (AppHelper.hasAvailablePrices() && fragment.isActive) {
                    val context = fragment.requireContext()
                    AppHelper.startIapActivity(context, "setting")
                } else {
                    val msg = fragment.getString(R.string.text_check_your_network_or_email)
                    fragment.showToast(msg)
                }
            }
        }
    }
}
