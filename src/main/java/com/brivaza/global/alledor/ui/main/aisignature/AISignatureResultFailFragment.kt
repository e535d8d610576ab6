/*
 * Fail screen for signature generation. Close pops back past the prompt screen (inclusive), and
 * retry pops one entry back to the screen beneath. On setup it requests notification permission,
 * shows the exit dialog with an empty callback and logs a view event.
 */
package com.brivaza.global.alledor.ui.main.aisignature

import analytics.Analytics
import androidx.navigation.fragment.findNavController
import telverel.BaseAdFragment
import com.brivaza.global.alledor.databinding.FragmentAiSignatureResultFailBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.util.setOnSingleClickListener

class AISignatureResultFailFragment : BaseAdFragment<FragmentAiSignatureResultFailBinding>() {
    override fun setupViews() {
        binding.ibClose.setOnSingleClickListener {
            findNavController().popBackStack(R.id.aiSignatureFragment, true)
        }

        binding.btnReGen.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }

    override fun setupListeners() {}

    override fun createBinding() = FragmentAiSignatureResultFailBinding.inflate(layoutInflater)

    override fun onResumeAds() {

    }

    override fun setupObservers() {
        requestNotificationPermission()
        showExitDialog {}
        Analytics.logEvent("AIS_RF_view", null)
    }
}
