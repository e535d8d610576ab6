package app.iap.click

import android.view.View
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPSecondTwoActivity
import fh.Analytics
import app.ui.binding.IapSecondTwoBinding
import mb.DayKeys

/**
 * Plan-row click handler: kind 0 picks weekly, 1 yearly, and any other value falls through to
 * monthly, so kind 1 differs from SecondOne.
 */
class SecondTwoPlanClick(private val activity: IAPSecondTwoActivity, private val binding: IapSecondTwoBinding, private val kind: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                activity.selectedProductId = "alledor-and-weekly-v190-add20"
                activity.updateCoinText()
                // The period is read back from selectedProductId, so the assignment must come
                // first or the event names the previous plan.
                Analytics.logEvent(DayKeys.concat("sub_", activity.placementId, "_", BaseIAPActivity.getPeriod(activity.selectedProductId), "_click"), null)
                activity.selectPlan(binding.iapWeekly)
            }

            1 -> {
                activity.selectedProductId = "alledor-and-yearly-v190-add20"
                activity.updateCoinText()
                Analytics.logEvent(DayKeys.concat("sub_", activity.placementId, "_", BaseIAPActivity.getPeriod(activity.selectedProductId), "_click"), null)
                activity.selectPlan(binding.iapYearly)
            }

            else -> {
                activity.selectedProductId = "alledor-and-monthly-v190-add20"
                activity.updateCoinText()
                Analytics.logEvent(DayKeys.concat("sub_", activity.placementId, "_", BaseIAPActivity.getPeriod(activity.selectedProductId), "_click"), null)
                activity.selectPlan(binding.iapMonthLy)
            }
        }
    }
}
