/*
 * Handles plan taps on this paywall: kind 0 is weekly, 1 is yearly and any other kind is monthly.
 * Each tap writes the activity's productId, calls updateCoinInfo, logs a click event named from
 * the placement and the plan's period, and highlights the matching view in IapPlansBinding.
 * FirstTwoActionClick later buys that productId.
 */
package app.iap.click

import android.view.View
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPFirstTwoActivity
import app.ui.binding.IapPlansBinding
import analytics.Analytics

class FirstTwoPlanClick(private val activity: IAPFirstTwoActivity, private val binding: IapPlansBinding, private val kind: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                // The id is stored before the refresh and the log, so the event name and the coin
                // info both reflect this plan.
                activity.productId = "alledor-and-weekly-v190"
                activity.updateCoinInfo()
                Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.productId) + "_click", null)
                activity.selectPlan(binding.weeklyPlan)
            }

            1 -> {
                activity.productId = "alledor-and-yearly-v190"
                activity.updateCoinInfo()
                Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.productId) + "_click", null)
                activity.selectPlan(binding.yearlyPlan)
            }

            else -> {
                // Any kind other than 0 or 1 selects monthly.
                activity.productId = "alledor-and-monthly-v190"
                activity.updateCoinInfo()
                Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.productId) + "_click", null)
                activity.selectPlan(binding.monthlyPlan)
            }
        }
    }
}
