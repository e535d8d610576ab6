package com.brivaza.global.alledor.ui.main.aitools.comingsoon

import app.ads.AdCallbackAction
import analytics.Analytics
import telverel.BannerLoadCallback
import telverel.BaseAdFragment
import clickaction.PetToHumanClickHandler
import com.brinedor.ads.AdsUtils
import app.ui.binding.IntroPetToHumanBinding
import viewext.setOnSafeClickListener
import kotlin.jvm.internal.Ref

class IntroPetToHumanFragment : BaseAdFragment<IntroPetToHumanBinding>() {
    override fun createBinding() = IntroPetToHumanBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.ibBack.setOnSafeClickListener(PetToHumanClickHandler(this, 0))
    }

    override fun setupObservers() {
        // Load Ads.
        activity?.let {
            val container = binding.frAds
            val onShowSuccess = AdCallbackAction(14)
            // Holds the loaded native ad so the callback can reach it.
            val nativeAdRef = Ref.ObjectRef<Any?>()
            // This screen uses the same placement id and log text as the enhance intro. Only the
            // show callback action (14) differs.
            Analytics.log("load native enhance_intro_native")
            nativeAdRef.element = AdsUtils.loadNativeAds(
                it,
                container,
                "enhance_intro_native",
                BannerLoadCallback("enhance_intro_native", container, nativeAdRef, onShowSuccess, 2)
            )
        }
    }


}
