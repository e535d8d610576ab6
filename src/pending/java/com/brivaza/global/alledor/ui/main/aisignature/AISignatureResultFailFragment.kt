package com.brivaza.global.alledor.ui.main.aisignature

import analytics.Analytics
import androidx.navigation.findNavController
import telverel.BaseAdFragment
import binding.AISignatureResultFailBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import extensions.onClick

class AISignatureResultFailFragment : BaseAdFragment<AISignatureResultFailBinding>() {
    override fun setupViews() {
        binding.ibClose onClick {
            // Inclusive pop removes the prompt screen too, leaving whatever destination was below
            // it.
            requireActivity().findNavController(R.id.fullNavHostFragment).popBackStack(R.id.AISignatureFragment, true)
        }

        binding.btnReGen onClick {
            // Pops only this screen, returning to the destination that opened it.
            requireActivity().findNavController(R.id.fullNavHostFragment).popBackStack()
        }
    }

    override fun setupListeners() {}

    override fun createBinding() = AISignatureResultFailBinding.inflate(layoutInflater)

    override fun onResumeAds() {

    }

    override fun setupObservers() {
        requestNotificationPermission()
        registerBackAction {}
        Analytics.logEvent("AIS_RF_view", null)
    }
}
