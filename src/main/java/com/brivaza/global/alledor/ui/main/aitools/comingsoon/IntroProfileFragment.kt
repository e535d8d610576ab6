/*
 * Shows an intro screen whose back button navigates up and whose slide view starts animating as
 * soon as observers are set up, by posting that view's own runnable on its own handler.
 */
package com.brivaza.global.alledor.ui.main.aitools.comingsoon

import telverel.BaseAdFragment
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.databinding.FragmentIntroProfileBinding

class IntroProfileFragment : BaseAdFragment<FragmentIntroProfileBinding>() {
    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener { findNavController().navigateUp() }
    }

    /**
     * The binding is inflated from the fragment's layoutInflater with no parent, and the base
     * class attaches it.
     */
    override fun createBinding() = FragmentIntroProfileBinding.inflate(layoutInflater)

    override fun setupObservers() {
        val slide = binding.slide
        // Start the compare animation right away
        slide.animationHandler.postDelayed(slide.animationRunnable, 0L)
    }

}
