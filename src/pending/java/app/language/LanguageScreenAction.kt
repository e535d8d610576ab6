package app.language

import analytics.Analytics
import app.ads.AppHelper
import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment
import kotlin.jvm.internal.h0_2
import v4.BackendRequest
import java.util.Objects
import com.brinedor.proxpurchase.billing.ProxPurchase

class LanguageScreenAction(
    val fragment: LanguageNewFragment,
    val scope: Int
) : Function0<Unit> {

    /**
     * Scope 0 hides the ad frame, scope 1 finishes the language step, and any other scope loads
     * the plain lfo banner.
     */
    override fun invoke() {
        when (scope) {
            0 -> {
                if (fragment.isAdded) {
                    AppHelper.hide(fragment.requireBinding().frameAds)
                }
            }
            1 -> {
                Analytics.logEvent("complete_lfo", null)

                // If any one of these holds, navigation goes straight on: outside the target
                // country, ads removed, no prices or no network. Only when none holds does the
                // purchase screen open first.
                if (!AppHelper.isInTargetCountry(fragment.requireContext()) ||
                    ProxPurchase.isRemoveAds() ||
                    !AppHelper.hasAvailablePrices() ||
                    !AppHelper.isNetworkAvailable(fragment.requireContext())) {

                    fragment.setPendingNavigate(true)
                    // The retry count starts at 0 before the navigation attempt.
                    fragment.retryCount = 0
                    fragment.hasPendingNavigation()
                    Objects.toString(fragment.lifecycle.currentState)

                    fragment.postStepChecks()

                    fragment.tryNavigate()
                } else {
                    // With no activity attached, neither navigation nor the purchase screen
                    // happens.
                    fragment.activity?.let { activity ->
                        val applicationContext = activity.applicationContext
                        val ref = h0_2(0)
                        AppHelper.startIapActivity(
                            activity,
                            "splash",
                            false,
                            BackendRequest(ref, fragment, applicationContext, 9)
                        )
                    }
                }
            }

            else -> {
                // LanguageLoadCoroutine scope 0 passes scope 2 along with the high banner id. This
                // branch loads the plain id, and does nothing once the binding is gone.
                fragment.binding?.frameAdsTop?.let { frame ->
                    fragment.loadBanner(
                        "lfo_banner",
                        frame
                    )
                }
            }
        }
    }
}
