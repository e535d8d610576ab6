/*
 * Shows an intro screen with a back button and a native ad slot keyed "enhance_intro_native". The
 * load is logged before it starts, and the ad is placed into the frAds container. The callback
 * receives the container, the placement name and a mutable holder for the loaded ad.
 */
package com.brivaza.global.alledor.ui.main.aitools.comingsoon

import telverel.BaseAdFragment
import telverel.BannerLoadCallback
import app.ads.AdCallbackAction
import analytics.Analytics
import com.brinedor.ads.AdsUtils
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.util.setOnSingleClickListener
import kotlin.jvm.internal.Ref
import com.brivaza.global.alledor.databinding.FragmentIntroAiTransformBinding

class IntroTransformFragment : BaseAdFragment<FragmentIntroAiTransformBinding>() {
    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener { findNavController().navigateUp() }
    }

    override fun createBinding() = FragmentIntroAiTransformBinding.inflate(layoutInflater)

    override fun setupObservers() {
        // With no attached activity, no ad is requested and nothing is logged.
        activity?.let {
            val container = binding.frAds
            val onShowSuccess = AdCallbackAction(15)
            // Holds the loaded native ad for the callback
            val adsRef = Ref.ObjectRef<Any?>()
            Analytics.log("load native enhance_intro_native")
            // The callback gets the holder before it is filled, so the value loadNativeAds returns
            // reaches the callback only through this assignment.
            adsRef.element = AdsUtils.loadNativeAds(
                it, container, "enhance_intro_native",
                BannerLoadCallback(2, container, onShowSuccess, "enhance_intro_native", adsRef)
            )
        }
    }
}
