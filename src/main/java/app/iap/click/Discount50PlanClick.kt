/*
 * Handles taps on the discount screen's weekly, monthly and yearly plan views. Each tap stores a
 * product id in the activity, asks it to refresh the coin text, logs a click event and highlights
 * the tapped view. Nothing is bought here: the purchase happens later, when the action listener
 * reads selectedProductId.
 */
package app.iap.click

import android.view.View
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPDiscount50Activity
import com.brivaza.global.alledor.databinding.ActivityIapDiscount50Binding
import analytics.Analytics

class Discount50PlanClick(private val activity: IAPDiscount50Activity, private val binding: ActivityIapDiscount50Binding, private val kind: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                // The id is stored first so the refresh and the event name see the new plan. For
                // example, with placement "home" the event is "sub_home_" + getPeriod(id) +
                // "_click".
                activity.selectedProductId = "alledor-and-weekly-v190--add50"
                activity.updateCoinText()
                Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.selectedProductId) + "_click", null)
                activity.selectPlan(binding.iapWeek)
            }

            1 -> {
                activity.selectedProductId = "alledor-and-monthly-v190-add50"
                activity.updateCoinText()
                Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.selectedProductId) + "_click", null)
                activity.selectPlan(binding.iapMonth)
            }

            else -> {
                // Any kind other than 0 or 1 ends up here, so an unexpected kind selects the
                // yearly id.
                activity.selectedProductId = "alledor-and-yearly-v190-add50"
                activity.updateCoinText()
                Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.selectedProductId) + "_click", null)
                activity.selectPlan(binding.iapYearly)
            }
        }
    }
}
