/*
 * Handles the two actions of a popup shown over a ResultSuccessMultiFragment. The ad action runs
 * ResultSuccessActionHandler with action 12, either after a reward ad or directly. The upgrade
 * action opens the purchase screen or shows a toast. Both handlers cast target to that fragment
 * type without a check, so any other target throws ClassCastException.
 */
package me

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase as PurchaseUtils
import app.events.CloseListener
import analytics.Analytics
import com.brivaza.global.alledor.util.toast.showFragmentToast
import java.util.concurrent.atomic.AtomicBoolean
import app.ads.AdsCallbackWrapper
import app.ads.AdsHelper
import app.ads.AppHelper
import app.banana.handlers.ResultSuccessActionHandler

class ClickDispatcher(@JvmField var target: Any?, @JvmField val kind: Int) :
    CloseListener {

    override fun onClose() {}

    override fun onDismiss2() {
        Analytics.logEvent("MI_popup_wtm_click_ad", null)
        val fragment = (target as ResultSuccessMultiFragment)
        val activity = fragment.requireActivity()
        val w: () -> Unit = { ResultSuccessActionHandler(fragment, 12)() }
        // A new flag is created on each click and passed to whichever reward path runs.
        val softArt = AtomicBoolean(false)
        // Users for whom isRemoveAds is true skip the ad and go straight to grantReward with the
        // same action.
        if (PurchaseUtils.isRemoveAds()) {
            AdsHelper.grantReward(
                softArt,
                activity,
                w
            )
        } else {
            try {
                AdsUtils.showRewardAds(
                    activity,
                    "popup_wtm_reward",
                    AdsCallbackWrapper(
                        "popup_wtm_reward",
                        softArt,
                        activity,
                        w
                    )
                )
            } catch (e: Exception) {
                e.message
                // If showRewardAds throws, this falls back to the same grantReward call that
                // ad-free users get.
                AdsHelper.grantReward(
                    softArt,
                    activity,
                    w
                )
            }
        }
    }

    override fun onRetry() {
        Analytics.logEvent("MI_popup_wtm_click_upgrade", null)
        val fragment = (target as ResultSuccessMultiFragment)
        val activity = fragment.activity
        // With no attached activity, nothing happens, not even the toast.
        if (activity != null) {
            // The purchase screen opens only without ad removal, with network and with prices
            // available; every other case, including ad-free users, shows the toast.
            if (!PurchaseUtils.isRemoveAds()) {
                if (AppHelper.isNetworkAvailable(fragment.requireContext()) && AppHelper.hasAvailablePrices()) {
                    AppHelper.startIapActivity(activity, "wtm")
                    return
                }
            }
            val errorMsg = fragment.getString(R.string.text_check_your_network_or_email)
            fragment.showFragmentToast(errorMsg)
        }
    }

    override fun toString(): String {
        // The only branch is else, so this always returns the default string whatever kind is.
        return when (kind) {
            else -> super.toString()
        }
    }

}
