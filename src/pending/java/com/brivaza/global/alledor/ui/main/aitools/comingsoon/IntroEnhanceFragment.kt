package com.brivaza.global.alledor.ui.main.aitools.comingsoon

import app.ads.AdCallbackAction
import analytics.Analytics
import telverel.BannerLoadCallback
import telverel.BaseAdFragment
import com.brinedor.ads.AdsUtils
import app.ui.binding.IntroEnhanceBinding
import app.ui.suspend.LambdaDispatcher
import viewext.setOnSafeClickListener
import kotlin.jvm.internal.Ref

class IntroEnhanceFragment : BaseAdFragment<IntroEnhanceBinding>() {
    override fun createBinding() = IntroEnhanceBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.ibBack.setOnSafeClickListener(LambdaDispatcher(this, 26))
    }

    /**
     * When the fragment has no activity, no ad is loaded, but the slider animation below still
     * starts.
     */
    override fun setupObservers() {
        // Load Ads.
        activity?.let {
            val container = binding.frAds
            val onShowSuccess = AdCallbackAction(12)
            // Holds the loaded native ad so the callback can reach it.
            val nativeAdRef = Ref.ObjectRef<Any?>()
            Analytics.log("load native enhance_intro_native")
            nativeAdRef.element = AdsUtils.loadNativeAds(
                it,
                container,
                "enhance_intro_native",
                BannerLoadCallback("enhance_intro_native", container, nativeAdRef, onShowSuccess, 2)
            )
        }

        // Run the slider's animation runnable right away.
        val slide = binding.slide
        // A zero delay still queues the runnable on the handler, so it runs after setupObservers
        // returns rather than inline.
        slide.animationHandler.postDelayed(slide.animationRunnable, 0L)
    }

    override fun isAiToolsScreen() = false

}
