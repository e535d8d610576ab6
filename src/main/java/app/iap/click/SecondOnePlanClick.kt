/*
 * Handles plan taps on this screen, where kind 0 is weekly, 1 is monthly and any other kind is
 * yearly, using product ids that end in "-add20". Each tap stores the id in productId, calls
 * updateCoinInfo, logs "sub_<placement>_<period>_click" and highlights the tapped view.
 * SecondOneActionClick later purchases the stored id.
 */
package app.iap.click

import android.view.View
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPSecondOneActivity
import com.brivaza.global.alledor.databinding.ActivityIapSecondOneBinding
import analytics.Analytics

class SecondOnePlanClick(private val activity: IAPSecondOneActivity, private val binding: ActivityIapSecondOneBinding, private val kind: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                // Assigning first means getPeriod and updateCoinInfo both see this weekly id
                // instead of whatever plan was chosen before.
                activity.productId = "alledor-and-weekly-v190-add20"
                activity.updateCoinInfo()
                Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.productId) + "_click", null)
                activity.selectPlan(binding.iapWeekly)
            }

            1 -> {
                activity.productId = "alledor-and-monthly-v190-add20"
                activity.updateCoinInfo()
                Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.productId) + "_click", null)
                activity.selectPlan(binding.iapMonth)
            }

            else -> {
                // The else branch also catches unexpected kinds, which therefore choose yearly.
                activity.productId = "alledor-and-yearly-v190-add20"
                activity.updateCoinInfo()
                Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.productId) + "_click", null)
                activity.selectPlan(binding.iapYearly)
            }
        }
    }
}
