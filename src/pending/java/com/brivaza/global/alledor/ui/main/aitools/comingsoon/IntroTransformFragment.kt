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
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.brivaza.global.alledor.util.setOnSingleClickListener
import kotlin.jvm.internal.Ref
import app.ui.binding.IntroTransformBinding

class IntroTransformFragment : BaseAdFragment<IntroTransformBinding>() {
    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener { findNavController().navigateUp() }
    }

    override fun createBinding(): IntroTransformBinding {
        val view = layoutInflater.inflate(R.layout.fragment_intro_ai_transform, null, false)
        // Same checking order as the profile intro, with id tracking the view being looked up.
        var id = R.id.cl_app_bar
        if ((ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_app_bar)) != null) {
            id = R.id.cl_image_selected
            if ((ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_image_selected)) != null) {
                id = R.id.frAds
                val frAds = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frAds)
                if (frAds != null) {
                    id = R.id.ib_back
                    val ibBack = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.ib_back)
                    if (ibBack != null) {
                        id = R.id.ib_place_holder
                        if ((ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.ib_place_holder)) != null) {
                            id = R.id.ll_generate
                            if ((ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.ll_generate)) != null) {
                                id = R.id.tv_title
                                if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)) != null) {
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
            val adsRef = Ref.ObjectRef<Any?>()
            // The placement key appears in the log, the load request and the callback, so all
            // three must change together.
            Analytics.log("load native enhance_intro_native")
            // The callback gets adsRef itself, not the loaded ad, so it sees whatever has been
            // assigned to adsRef by the time it runs.
            adsRef.element = AdsUtils.loadNativeAds(
                it, container, "enhance_intro_native",
                BannerLoadCallback(2, container, onShowSuccess, "enhance_intro_native", adsRef)
            )
        }
    }
}
