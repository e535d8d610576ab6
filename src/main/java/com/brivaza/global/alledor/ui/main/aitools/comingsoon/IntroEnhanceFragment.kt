/*
 * Shows an intro screen with a back button, a native ad in frAds and a slider that animates on its
 * own. The ad loads only while an activity is attached, but the slider's runnable is posted either
 * way.
 */
package com.brivaza.global.alledor.ui.main.aitools.comingsoon

import app.ads.AdCallbackAction
import analytics.Analytics
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.util.setOnSingleClickListener
import telverel.BannerLoadCallback
import telverel.BaseAdFragment
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.databinding.FragmentIntroEnhanceBinding
import kotlin.jvm.internal.Ref

class IntroEnhanceFragment : BaseAdFragment<FragmentIntroEnhanceBinding>() {
    override fun createBinding() = FragmentIntroEnhanceBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener { findNavController().popBackStack() }
    }

    override fun setupObservers() {
        // Load Ads.
        activity?.let {
            val container = binding.frAds
            val onShowSuccess = AdCallbackAction(12)
            // Holds the loaded native ad so the callback can reach it.
            val nativeAdRef = Ref.ObjectRef<Any?>()
            Analytics.log("load native enhance_intro_native")
            // The callback holds nativeAdRef before its element is set, so it can reach the ad
            // object only after loadNativeAds returns.
            nativeAdRef.element = AdsUtils.loadNativeAds(
                it,
                container,
                "enhance_intro_native",
                BannerLoadCallback(2, container, onShowSuccess, "enhance_intro_native", nativeAdRef)
            )
        }

        // Run the slider's animation runnable right away.
        val slide = binding.slide
        // A zero delay still queues the runnable on the handler, so it runs on a later turn of the
        // message loop, not inside setupObservers.
        slide.animationHandler.postDelayed(slide.animationRunnable, 0L)
    }

    override fun isAiToolsScreen() = false

}
