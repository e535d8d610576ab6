/*
 * Handles a click on either plan card. It sets the chosen product id, logs a click event named by
 * the placement and that product's period, and marks the matching card selected.
 */
package iapsplash

import analytics.Analytics
import android.view.View
import com.brivaza.global.alledor.databinding.ActivityIapSplashBinding
import com.brivaza.global.alledor.ui.customview.iap.CustomItemIapV203
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.ui.premium.ver202.IAPSplashActivity

/**
 * Plan card click: kind 0 picks the weekly plan, any other value the yearly one.
 */
class PlanClickListener(
    private val activity: IAPSplashActivity,
    private val binding: ActivityIapSplashBinding,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Set first, because the event name reads this product's period.
        activity.selectedProductId = if (kind == 0) "alledor-and-weekly-v190" else "yearlysub"
        Analytics.logEvent("sub_" + activity.placementId + "_" + BaseIAPActivity.getPeriod(activity.selectedProductId) + "_click", null)
        activity.selectPlan((if (kind == 0) binding.iapWeekly else binding.iapYearly) as CustomItemIapV203)
    }
}
