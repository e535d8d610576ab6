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
import app.ui.DispatchFunction
import extensions.setOnClick
import app.ui.binding.IntroProfileBinding
import viewfinder.ViewFinder

class IntroProfileFragment : BaseAdFragment<IntroProfileBinding>() {
    override fun setupViews() {
        binding.ibBack.setOnClick(DispatchFunction(this, 1))
    }

    override fun bindingInflater(): IntroProfileBinding {
        val view = layoutInflater.inflate(R.layout.fragment_intro_profile, null, false)
        var id = R.id.cl_app_bar
        // Each required view is looked up in order, and id is set before each lookup so that the
        // exception names the first view that is missing.
        if ((ViewFinder.findChildViewById(R.id.cl_app_bar, view) as ConstraintLayout?) != null) {
            id = R.id.cl_image_selected
            if ((ViewFinder.findChildViewById(R.id.cl_image_selected, view) as CardView?) != null) {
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
                                id = com.appsflyer.R.id.slide
                                val slide = ViewFinder.findChildViewById(com.appsflyer.R.id.slide, view) as ImageCompareSlider?
                                if (slide != null) {
                                    id = R.id.tv_title
                                    if ((ViewFinder.findChildViewById(R.id.tv_title, view) as TextView?) != null) {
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
        slide.slideHandler.postDelayed(slide.slideRunnable, 0L)
    }

}
