/*
 * Shows the pet-to-human intro with a back button and a native ad loaded into frAds under the
 * enhance_intro_native placement name, with AdCallbackAction(14) passed to the ad callback.
 */
package com.brivaza.global.alledor.ui.main.aitools.comingsoon

import app.ads.AdCallbackAction
import analytics.Analytics
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.util.setOnSingleClickListener
import telverel.BannerLoadCallback
import telverel.BaseAdFragment
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.databinding.FragmentIntroPetToHumanBinding
import kotlin.jvm.internal.Ref

class IntroPetToHumanFragment : BaseAdFragment<FragmentIntroPetToHumanBinding>() {
    override fun createBinding() = FragmentIntroPetToHumanBinding.inflate(layoutInflater)

    override fun setupViews() {
        // navigateUp goes to the navigation graph's up destination, which can differ from a plain
        // popBackStack when the screen was reached through a deep link.
        binding.ibBack.setOnSingleClickListener { findNavController().navigateUp() }
    }

    override fun setupObservers() {
        // Load Ads.
        activity?.let {
            val container = binding.frAds
            val onShowSuccess = AdCallbackAction(14)
            // Holds the loaded native ad so the callback can reach it.
            val nativeAdRef = Ref.ObjectRef<Any?>()
            Analytics.log("load native enhance_intro_native")
            // Only an attached activity triggers this load; the callback receives nativeAdRef
            // before element is filled with the returned value.
            nativeAdRef.element = AdsUtils.loadNativeAds(
                it,
                container,
                "enhance_intro_native",
                BannerLoadCallback(2, container, onShowSuccess, "enhance_intro_native", nativeAdRef)
            )
        }
    }


}
