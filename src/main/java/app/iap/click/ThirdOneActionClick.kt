/*
 * Sends a click on one of this paywall's action views to its activity. Kind 0 closes the screen
 * and kind 1 switches to the discount screen, passing along the placement and the fromSplash flag.
 * Kinds 2 and 3 open the terms and privacy pages, and any other kind opens subscription
 * management; no purchase starts from this listener.
 */
package app.iap.click

import android.content.Intent
import android.view.View
import com.brivaza.global.alledor.ui.premium.ver190.IAPDiscount50Activity
import com.brivaza.global.alledor.ui.premium.ver190.IAPThirdOneActivity

class ThirdOneActionClick(private val activity: IAPThirdOneActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> activity.onClose()

            1 ->
                Intent(activity, IAPDiscount50Activity::class.java).also { intent ->
                    intent.putExtra("KEY_ID_PLACEMENT", activity.placementId)
                    // When the activity has no intent, or the flag is absent, false is passed on.
                    intent.putExtra("fromSplash", activity.intent?.getBooleanExtra("fromSplash", false) ?: false)
                    activity.startActivity(intent)
                    // Finishing after the start means Back from the discount screen does not
                    // return to this one.
                    activity.finish()
                }

            2 -> activity.openTermsOfService()

            3 -> activity.openPrivacyPolicy()

            else -> activity.openSubscriptionManagement()
        }
    }
}
