/*
 * Runs one step of the language screen, chosen by scope. Scope 0 hides the ad frame. Scope 1 ends
 * the language flow by navigating, either directly or after the purchase screen closes. Other
 * scopes load the plain banner into the top frame.
 */
package app.language

import analytics.Analytics
import app.ads.AppHelper
import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment
import com.brinedor.proxpurchase.billing.ProxPurchase
import kotlin.jvm.internal.Ref
import app.ads.OnCloseListener
import telverel.BaseFragment
import com.brivaza.global.alledor.util.ext.hide
import java.util.Objects

class LanguageScreenAction(
    val fragment: LanguageNewFragment,
    val scope: Int
) : Function0<Unit> {

    override fun invoke() {
        when (scope) {
            0 -> {
                // Skipped when the fragment is no longer added.
                if (fragment.isAdded) {
                    fragment.binding.frameAds.hide()
                }
            }
            1 -> {
                Analytics.logEvent("complete_lfo", null)

                // Any one of these conditions skips the purchase screen: outside the target
                // country, ads already removed, no available prices, or no network.
                if (!AppHelper.isInTargetCountry(fragment.requireContext()) ||
                    ProxPurchase.isRemoveAds() ||
                    !AppHelper.hasAvailablePrices() ||
                    !AppHelper.isNetworkAvailable(fragment.requireContext())) {

                    // Marks navigation pending and resets the retry counter, then schedules later
                    // checks and also checks at once.
                    fragment.setPendingNavigate(true)
                    fragment.retryCount = 0
                    fragment.getPendingNavigate()
                    Objects.toString(fragment.lifecycle.currentState)

                    fragment.scheduleNavigateChecks()

                    fragment.checkPendingNavigate()
                } else {
                    // With no activity attached, neither the purchase screen nor navigation is
                    // started.
                    fragment.activity?.let { activity ->
                        val applicationContext = activity.applicationContext
                        // Mutable flag that the close listener keeps across its calls.
                        val ref = Ref.BooleanRef()
                        AppHelper.startIapActivity(
                            activity,
                            "splash",
                            false,
                            onClose = OnCloseListener {
                                // The purchase screen may report its close more than once; the
                                // step goes on only the first time.
                                if (!ref.element) {
                                    ref.element = true
                                    fragment.setPendingNavigate(true)
                                    fragment.scheduleNavigateChecks()
                                    fragment.checkPendingNavigate()
                                }
                            }
                        )
                    }
                }
            }

            else -> {
                // This is the action LanguageLoadCoroutine passes to loadBanner for scope 0.
                fragment.binding.frameAdsTop.let { frame ->
                    BaseFragment.loadBanner(fragment,
                        "lfo_banner",
                        frame
                    )
                }
            }
        }
    }
}
