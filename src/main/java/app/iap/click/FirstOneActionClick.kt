/*
 * Sends a click on one of the first paywall's action views to its activity, picked by kind. Kinds
 * 0 to 3 close the screen or open a page, and any other kind buys selectedProductId.
 */
package app.iap.click

import android.view.View
import com.brivaza.global.alledor.ui.premium.ver190.IAPFirstOneActivity

class FirstOneActionClick(private val activity: IAPFirstOneActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> activity.onClose()

            1 -> activity.openTermsOfService()

            2 -> activity.openPrivacyPolicy()

            3 -> activity.openSubscriptionManagement()

            else -> activity.purchase(activity.selectedProductId)
        }
    }
}
