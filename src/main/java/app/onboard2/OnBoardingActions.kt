/*
 * Runs one step of the onboarding fragment, chosen by the actionId fixed at construction. Actions
 * 0 and 2 require the target-country check, available prices and fragment.isActive, and fall back
 * to postOnMainThreadFromContext otherwise. Action 4 registers actions 1 and 2 as the two purchase
 * callbacks. Actions above 10 return a Boolean about the pager's current page and all others
 * return Unit, so callers that need the Boolean must cast it.
 */
package app.onboard2

import app.ads.AppHelper
import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment
import com.brinedor.proxpurchase.billing.ProxPurchase

class OnBoardingActions(
    val fragment: OnBoardingFragment,
    val actionId: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                val context = fragment.requireContext()
                if (
                    (AppHelper.isInTargetCountry(context) && AppHelper.hasAvailablePrices())
                    && fragment.isActive
                ) {
                    fragment.showNewOnboardAd()
                } else {
                    fragment.postOnMainThreadFromContext()
                }
            }

            1 -> fragment.postOnMainThreadFromContext()

            2 -> {
                val context = fragment.requireContext()
                if (
                    (AppHelper.isInTargetCountry(context) && AppHelper.hasAvailablePrices())
                    && fragment.isActive
                ) {
                    // When the fragment has no activity, nothing happens here, and the fallback is
                    // not posted either.
                    fragment.activity?.let { activity ->
                        val applicationContext = activity.applicationContext
                        AppHelper.startIapActivity(
                            activity, "obnew2", checkOnboard = true,
                            onClose = OnBoardingCloseListener(fragment, applicationContext, 1),
                        )
                    }
                } else {
                    fragment.postOnMainThreadFromContext()
                }
            }

            3 -> fragment.completeOnboarding()

            4 -> {
                // Each lambda builds a fresh instance, so the first callback runs action 1 and the
                // second runs action 2.
                ProxPurchase.setActionPurchase(
                    { OnBoardingActions(fragment, 1)() },
                    { OnBoardingActions(fragment, 2)() },
                )
            }

            5 -> fragment.postOnMainThreadFromContext()

            6 -> fragment.bindPage1()

            7 -> fragment.restoreUi()

            8 -> fragment.bindPage2()

            9 -> fragment.restoreUi()

            10 -> fragment.bindPage3()

            // Actions 11 and 12 perform the same page-0 test, while any id above 12 tests for page
            // 5 instead.
            11 -> return fragment.binding.viewPager.currentItem == 0

            12 -> return fragment.binding.viewPager.currentItem == 0

            else -> return fragment.binding.viewPager.currentItem == 5
        }
        return Unit
    }
}
