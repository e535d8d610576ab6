/*
 * Handles the Boolean result passed to an ad-loading callback, with actionId choosing what to do
 * with it. Each branch first checks that the fragment is still added; action 0 acts only on false,
 * and the others act only on true. Actions 1 and 2 also require a specific pager page. They then
 * place a native ad in frAdsBottom, pick the long or short blur background depending on whether it
 * was shown, and log a view event only when it was.
 */
package app.onboard2

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment
import ads2.NativeAdsLoader
import analytics.Analytics

class OnBoardingAdsCallback(
    val fragment: OnBoardingFragment,
    val actionId: Int,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        when (actionId) {
            0 -> {
                if (value || !fragment.isAdded) return
                val currentItem = fragment.binding.viewPager.currentItem
                OnBoardingFragment.isVariantB()
                // Only page 1 triggers the second interstitial; on any other page this branch does
                // nothing.
                if (currentItem == 1) fragment.requestSecondInterstitial()
            }

            1 -> {
                if (!value || !fragment.isAdded) return
                if (fragment.binding.viewPager.currentItem != 5) return
                val adsBottom = fragment.binding.frAdsBottom
                val h = NativeAdsLoader.showNativeAds("ob2_native", adsBottom)
                fragment.binding.ivBlur.setImageResource(
                    if (h) R.drawable.bg_blur_onboard else R.drawable.bg_blur_short_onboard,
                )
                if (h) Analytics.logEvent("Onboard2_Native_View", null)
            }

            else -> {
                if (!value || !fragment.isAdded || fragment.binding.viewPager.currentItem != 0) return
                val adsBottom2 = fragment.binding.frAdsBottom
                val i = NativeAdsLoader.showNativeAdsWithFallback(
                    "ob1_native_med",
                    "ob1_native",
                    adsBottom2,
                )
                fragment.binding.ivBlur.setImageResource(
                    if (i) R.drawable.bg_blur_onboard else R.drawable.bg_blur_short_onboard,
                )
                if (i) Analytics.logEvent("Onboard1_Native_View", null)
            }
        }
    }
}
