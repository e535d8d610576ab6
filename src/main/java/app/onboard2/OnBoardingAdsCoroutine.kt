/*
 * Holds the suspending bodies the onboarding fragment runs, chosen by actionId. Action 0 collects
 * the view model's pages flow into an EmitDispatcher. Actions 2 and above try native ad id pairs
 * through fragment.awaitAndShowAd in order, with OnBoardingActions supplying the page test. Only
 * when nothing was shown and the fragment is still on the expected page do they start a fresh
 * load. That load reports to OnBoardingAdsCallback, which checks the page once more.
 */
package app.onboard2

import app.consent.EmitDispatcher
import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment
import com.brinedor.proxpurchase.billing.InvokeDispatcher
import ads2.NativeAdsLoader

class OnBoardingAdsCoroutine(
    val fragment: OnBoardingFragment,
    val actionId: Int,
) {
    suspend operator fun invoke() {
        when (actionId) {
            0 -> {
                // collect suspends here until the flow ends or the calling coroutine is cancelled.
                fragment.viewModel
                    .pages
                    .collect(EmitDispatcher(fragment, 3))
            }

            1 -> {
                try {
                    fragment.advanceOnboarding()
                } finally {
                    fragment.nextInProgress = false
                }
            }

            2 -> {
                val o3 = fragment.awaitAndShowAd(
                    "lfo2_native_high",
                    "lfo2_native",
                    { OnBoardingActions(fragment, 11)() as Boolean },
                    { InvokeDispatcher(12)() },
                )
                // The second pair is tried only while the fragment is still added and on page 0,
                // and only when the first pair did not return SHOWN_LOADED.
                if (
                    o3 == AdLoadResult.SHOWN_LOADED
                    || !fragment.isAdded
                    || fragment.binding.viewPager.currentItem != 0
                ) {
                    return
                }
                val o2 = fragment.awaitAndShowAd(
                    "ob1_native_med",
                    "ob1_native",
                    { OnBoardingActions(fragment, 12)() as Boolean },
                    { InvokeDispatcher(13)() },
                )
                if (o2 == AdLoadResult.SHOWN_LOADED || !fragment.isAdded) {
                    return
                }
                if (fragment.binding.viewPager.currentItem != 0) {
                    return
                }
                // Even with no ad shown, a new load starts only when shouldRequestAds approves
                // these ids; callback 2 then shows the ad only if page 0 is still current.
                if (!OnBoardingFragment.shouldRequestAds("ob1_native_med", "ob1_native")) {
                    return
                }
                fragment.activity?.let { activity ->
                    NativeAdsLoader.loadAds(
                        activity,
                        "ob1_native_med",
                        "ob1_native",
                        loadComplete = OnBoardingAdsCallback(fragment, 2),
                    )
                }
            }

            else -> {
                val o2 = fragment.awaitAndShowAd(
                    "ob1_native_med",
                    "ob1_native",
                    { OnBoardingActions(fragment, 13)() as Boolean },
                    { InvokeDispatcher(14)() },
                )
                if (o2 == AdLoadResult.SHOWN_LOADED || !fragment.isAdded) {
                    return
                }
                // Page 5 matches both the test that action 13 supplies above and callback 1's own
                // check.
                if (fragment.binding.viewPager.currentItem != 5) {
                    return
                }
                if (!OnBoardingFragment.shouldRequestAds("ob2_native")) {
                    return
                }
                fragment.activity?.let { activity ->
                    NativeAdsLoader.loadAds(
                        activity,
                        "ob2_native",
                        null,
                        loadComplete = OnBoardingAdsCallback(fragment, 1),
                    )
                }
            }
        }
    }
}
