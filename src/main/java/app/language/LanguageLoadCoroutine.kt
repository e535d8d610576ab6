/*
 * Starts one ad load for the language screen, chosen by scope. Scopes 0 and 3 load a banner into
 * the top frame, and 1 and 2 preload native ads. Any other scope loads a native ad with a fallback
 * ID, but only when the app flow is 0.
 */
package app.language

import ads2.NativeAdsLoader
import app.ads.AppHelper
import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment
import telverel.BaseFragment

class LanguageLoadCoroutine(
    val fragment: LanguageNewFragment,
    val scope: Int
) {

    suspend fun run() {
        when (scope) {
            0 -> {
                // Scope 0 passes LanguageScreenAction(fragment, 2), whose code loads the plain
                // lfo_banner into the same frame.
                fragment.binding.frameAdsTop.let { frame ->
                    BaseFragment.loadBanner(fragment,
                        "lfo_banner_high",
                        frame,
                        LanguageScreenAction(fragment, 2)
                    )
                }
            }

            1 -> {
                fragment.activity?.let { activity ->
                    NativeAdsLoader.loadAds(activity, "ob_FS_1_2")
                }
            }

            2 -> {
                fragment.activity?.let { activity ->
                    NativeAdsLoader.loadAds(activity, "ob_FS_2_3")
                }
            }

            3 -> {
                fragment.binding.frameAdsTop.let { frame ->
                    BaseFragment.loadBanner(fragment, "lfo_banner", frame)
                }
            }

            else -> {
                // On completion, LanguageSelectCallback with scope 1 shows the native ad in
                // frameAds.
                if (AppHelper.getFlowApp() == 0) {
                    fragment.activity?.let { activity ->
                        NativeAdsLoader.loadAds(
                            activity,
                            "lfo2_native_high",
                            "lfo2_native",
                            loadComplete = LanguageSelectCallback(fragment, 1)
                        )
                    }
                }
            }
        }
    }
}
