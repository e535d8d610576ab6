/*
 * Intro screen for the fashion tool. The generate button turns the "style_video" argument into a
 * StyleImgFashionItem and opens the image chooser with it, and back pops the stack.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import com.brivaza.global.alledor.util.setOnSingleClickListener
import telverel.BaseAdFragment
import analytics.Analytics
import com.brivaza.global.alledor.databinding.FragmentIntroFashionBinding
import androidx.navigation.fragment.findNavController
import app.fashion.ActionToChooseImageFragment
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem

class IntroFashionFragment : BaseAdFragment<FragmentIntroFashionBinding>() {
    override fun createBinding(): FragmentIntroFashionBinding {
        return FragmentIntroFashionBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        binding.llGenerate.setOnSingleClickListener {
            val figure = arguments?.getParcelable<StyleBraraRelItem>("style_video")
            // With no "style_video" argument, style stays null and the chooser still opens with a
            // null style.
            val style = figure?.let { StyleImgFashionItem(it.id, it.name, it.image, it.video, it.gif, it.coin) }
            // prompt is copied only when present, so otherwise the new item keeps its own default.
            figure?.prompt?.let { style?.prompt = it }
            findNavController().navigate(ActionToChooseImageFragment(style, null))
        }
        binding.ibBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }

    }

    override fun setupObservers() {
        Analytics.logEvent("FS_intro_view", null)

    }
}
