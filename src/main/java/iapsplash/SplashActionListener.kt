package iapsplash

import android.view.View
import com.brivaza.global.alledor.ui.premium.ver202.IAPSplashActivity

/**
 * kind 0 closes, 1 terms, 2 privacy, 3 subscription management; any other value purchases the
 * selected plan.
 */
class SplashActionListener(private val activity: IAPSplashActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.onClose()
            1 -> activity.openTermsOfService()
            2 -> activity.openPrivacyPolicy()
            3 -> activity.openSubscriptionManagement()
            else -> activity.purchase(activity.selectedProductId)
        }
    }
}
