/*
 * Shows the first step of the AI profile flow. initView makes the header's right text visible and
 * sets it to the step-one label. onPostViewCreated wires the footer button to go forward to the
 * step-two destination and the header back image to pop the back stack, logging a Firebase event
 * on each tap. createBinding inflates the layout that binding exposes.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.view.View
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentAiProfileStep1Binding
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.common.base.BaseBindingFragment

@AndroidEntryPoint
class AiProfileStep1Fragment : BaseBindingFragment<FragmentAiProfileStep1Binding>() {
    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.layoutFooter.button.setOnSingleClickListener {
            // The event is logged before navigate is called, so it is recorded before the step-two
            // destination opens.
            logFirebaseEvent("AI_Profile_Click_Continue")
            findNavController().navigate(R.id.aiProfileStep2Fragment)
        }
        binding.layoutHeader.imgBack.setOnSingleClickListener {
            logFirebaseEvent("AI_Profile_Click_Back")
            // Popping the back stack returns to whichever destination opened this step, instead of
            // navigating to a fixed screen.
            findNavController().popBackStack()
        }
    }

    override fun initView() {
        super.initView()
        binding.layoutHeader.rightText.visibility = View.VISIBLE
        binding.layoutHeader.rightText.text = resources.getString(R.string.step1)
    }

    override fun createBinding(): FragmentAiProfileStep1Binding {
        return FragmentAiProfileStep1Binding.inflate(layoutInflater)
    }
}
