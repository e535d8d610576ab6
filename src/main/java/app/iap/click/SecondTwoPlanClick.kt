/*
 * Handles plan taps on this screen, where kind 0 is weekly, 1 is yearly and any other kind is
 * monthly. All three write the same field, monthlyProductId, so that field holds weekly and yearly
 * ids too, not only monthly. Each tap then calls updateCoinText, logs
 * "sub_<placement>_<period>_click" and highlights the tapped view, and SecondTwoActionClick buys
 * the stored id.
 */
package app.iap.click

import android.view.View
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPSecondTwoActivity
import com.brivaza.global.alledor.databinding.ActivityIapSecondTwoBinding
import analytics.Analytics

class SecondTwoPlanClick(private val activity: IAPSecondTwoActivity, private val binding: ActivityIapSecondTwoBinding, private val kind: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                // Storing the weekly id here means a later purchase through monthlyProductId buys
                // the weekly plan.
                activity.monthlyProductId = "alledor-and-weekly-v190-add20"
                activity.updateCoinText()
                Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.monthlyProductId) + "_click", null)
                activity.selectPlan(binding.iapWeekly)
            }

            1 -> {
                activity.monthlyProductId = "alledor-and-yearly-v190-add20"
                activity.updateCoinText()
                Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.monthlyProductId) + "_click", null)
                activity.selectPlan(binding.iapYearly)
            }

            else -> {
                // This is reached for any kind other than 0 or 1.
                activity.monthlyProductId = "alledor-and-monthly-v190-add20"
                activity.updateCoinText()
                Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.monthlyProductId) + "_click", null)
                activity.selectPlan(binding.iapMonthLy)
            }
        }
    }
}
