package com.brivaza.global.alledor.ui.main.aitools.comingsoon

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import telverel.BaseAdFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.customview.ImageCompareSlider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.brivaza.global.alledor.util.setOnSingleClickListener
import app.ui.binding.IntroProfileBinding

class IntroProfileFragment : BaseAdFragment<IntroProfileBinding>() {
    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener { findNavController().navigateUp() }
    }

    override fun createBinding(): IntroProfileBinding {
        val view = layoutInflater.inflate(R.layout.fragment_intro_profile, null, false)
        var id = R.id.cl_app_bar
        // Each required view is looked up in order, and id is set before each lookup so that the
        // exception names the first view that is missing.
        if ((ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_app_bar)) != null) {
            id = R.id.cl_image_selected
            if ((ViewBindings.findChildViewById<CardView>(view, R.id.cl_image_selected)) != null) {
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
                                id = R.id.slide
                                val slide = ViewBindings.findChildViewById<ImageCompareSlider>(view, R.id.slide)
                                if (slide != null) {
                                    id = R.id.tv_title
                                    if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)) != null) {
                                        // Only the root, ad container, back button and slider go
                                        // into the binding. The other views must exist but are not
                                        // kept. The layout root has to be a ConstraintLayout for
                                        // this cast.
                                        return IntroProfileBinding(view as ConstraintLayout, frAds, ibBack, slide)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that view's ID.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupObservers() {
        val slide = binding.slide
        // Start the compare animation right away
        slide.animationHandler.postDelayed(slide.animationRunnable, 0L)
    }

}
