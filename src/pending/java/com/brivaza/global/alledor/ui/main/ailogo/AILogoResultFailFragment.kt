package com.brivaza.global.alledor.ui.main.ailogo

import androidx.navigation.fragment.findNavController
import telverel.BaseAdFragment
import analytics.Analytics
import com.alledor.aigenerator.aifilter.aieditor.R
import app.ui.binding.AILogoResultFailBinding
import ext.click

class AILogoResultFailFragment : BaseAdFragment<AILogoResultFailBinding>() {

    override fun setupViews() {
        binding.ibClose.click {

            // Close always goes home.
            findNavController().navigate(R.id.action_aiLogoResultFailFragment_to_homeFragment)
        }

        binding.btnReGen.click {
            Analytics.logEvent("AIL_RF_click_regen", null)
            // Re-generate just steps back one entry in the back stack. It does not navigate to a
            // new destination.
            requireActivity().onBackPressed()
        }
    }

    override fun setupListeners() {
    }

    override fun createBinding(): AILogoResultFailBinding = AILogoResultFailBinding.inflate(layoutInflater)
    override fun onResumeAds() {
    }


    override fun setupObservers() {
        requestNotificationPermission()
        showExitDialog {}
        Analytics.logEvent("AIL_RF_view", null)
    }
}
