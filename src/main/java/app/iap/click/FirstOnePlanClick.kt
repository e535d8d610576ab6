/*
 * Handles taps on the plan views of the first paywall screen, where kind 0 is weekly, 1 is yearly
 * and anything else is monthly. Each tap stores the product id in the activity, refreshes the coin
 * text, logs "sub_<placement>_<period>_click" and highlights a view in IapScreenBinding. The
 * action listener later buys whichever id was stored last.
 */
package app.iap.click

import android.view.View
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPFirstOneActivity
import app.ui.binding.IapScreenBinding
import analytics.Analytics

class FirstOnePlanClick(private val activity: IAPFirstOneActivity, private val binding: IapScreenBinding, private val kind: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                // The id is written before getPeriod and updateCoinText run, so both work from the
                // newly chosen plan and not the previous one.
                activity.selectedProductId = "alledor-and-weekly-v190"
                activity.updateCoinText()
                Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.selectedProductId) + "_click", null)
                activity.selectPlan(binding.iapWeekly)
            }

            1 -> {
                activity.selectedProductId = "alledor-and-yearly-v190"
                activity.updateCoinText()
                Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.selectedProductId) + "_click", null)
                activity.selectPlan(binding.iapYearly)
            }

            else -> {
                // This is the fallback for every kind other than 0 or 1.
                activity.selectedProductId = "alledor-and-monthly-v190"
                activity.updateCoinText()
                Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.selectedProductId) + "_click", null)
                activity.selectPlan(binding.iapLifetime)
            }
        }
    }
}
