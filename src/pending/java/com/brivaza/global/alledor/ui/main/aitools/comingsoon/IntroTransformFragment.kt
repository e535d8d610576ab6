package com.brivaza.global.alledor.ui.main.aitools.comingsoon

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import telverel.BaseAdFragment
import telverel.BannerLoadCallback
import app.ads.AdCallbackAction
import analytics.Analytics
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brinedor.ads.AdsUtils
import app.ui.DispatchFunction
import extensions.setOnClick
import kotlin.jvm.internal.m0_2
import app.ui.binding.IntroTransformBinding
import viewfinder.ViewFinder

class IntroTransformFragment : BaseAdFragment<IntroTransformBinding>() {
    override fun setupViews() {
        binding.ibBack.setOnClick(DispatchFunction(this, 2))
    }

    override fun bindingInflater(): IntroTransformBinding {
        val view = layoutInflater.inflate(R.layout.fragment_intro_ai_transform, null, false)
        // Same checking order as the profile intro, with id tracking the view being looked up.
        var id = R.id.cl_app_bar
        if ((ViewFinder.findChildViewById(R.id.cl_app_bar, view) as ConstraintLayout?) != null) {
            id = R.id.cl_image_selected
            if ((ViewFinder.findChildViewById(R.id.cl_image_selected, view) as ConstraintLayout?) != null) {
                id = R.id.frAds
                val frAds = ViewFinder.findChildViewById(R.id.frAds, view) as FrameLayout?
                if (frAds != null) {
                    id = R.id.ib_back
                    val ibBack = ViewFinder.findChildViewById(R.id.ib_back, view) as AppCompatImageButton?
                    if (ibBack != null) {
                        id = R.id.ib_place_holder
                        if ((ViewFinder.findChildViewById(R.id.ib_place_holder, view) as AppCompatImageButton?) != null) {
                            id = R.id.ll_generate
                            if ((ViewFinder.findChildViewById(R.id.ll_generate, view) as LinearLayoutCompat?) != null) {
                                id = R.id.tv_title
                                if ((ViewFinder.findChildViewById(R.id.tv_title, view) as TextView?) != null) {
                                    // Unlike the profile intro, this binding has no slider, and
                                    // cl_image_selected must be a ConstraintLayout here, not a
                                    // CardView.
                                    return IntroTransformBinding(view as ConstraintLayout, frAds, ibBack)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupObservers() {
        // The native ad is requested only while an activity is attached. When detached, nothing is
        // loaded and frAds stays as inflated.
        activity?.let {
            val container = binding.frAds
            val onShowSuccess = AdCallbackAction(15)
            // Holds the loaded native ad for the callback
            val adsRef = m0_2(0)
            // The placement key appears in the log, the load request and the callback, so all
            // three must change together.
            Analytics.logDebug("load native enhance_intro_native")
            // The callback gets adsRef itself, not the loaded ad, so it sees whatever has been
            // assigned to adsRef by the time it runs.
            adsRef.a = AdsUtils.loadNativeAds(
                it, container, "enhance_intro_native",
                BannerLoadCallback("enhance_intro_native", container, adsRef, onShowSuccess, 2)
            )
        }
    }
}
