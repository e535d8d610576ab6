/*
 * Shows the human-to-pet intro with a back button that pops the back stack and a native ad loaded
 * into frAds under the enhance_intro_native placement name.
 */
package com.brivaza.global.alledor.ui.main.aitools.comingsoon

import app.ads.AdCallbackAction
import analytics.Analytics
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.util.setOnSingleClickListener
import telverel.BannerLoadCallback
import telverel.BaseAdFragment
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.databinding.FragmentIntroHumanToPetBinding
import kotlin.jvm.internal.Ref

class IntroHumanToPetFragment : BaseAdFragment<FragmentIntroHumanToPetBinding>() {
    override fun createBinding() = FragmentIntroHumanToPetBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener { findNavController().popBackStack() }
    }

    override fun setupObservers() {
        // Load Ads.
        activity?.let {
            // Nothing loads when the fragment has no activity, so frAds stays as it was inflated.
            val container = binding.frAds
            val onShowSuccess = AdCallbackAction(13)
            // Holds the loaded native ad so the callback can reach it.
            val nativeAdRef = Ref.ObjectRef<Any?>()
            Analytics.log("load native enhance_intro_native")
            // nativeAdRef reaches the callback empty and receives the return value of
            // loadNativeAds afterwards, so a read of it before the call returns finds null.
            nativeAdRef.element = AdsUtils.loadNativeAds(
                it,
                container,
                "enhance_intro_native",
                BannerLoadCallback(2, container, onShowSuccess, "enhance_intro_native", nativeAdRef)
            )
        }
    }

}
