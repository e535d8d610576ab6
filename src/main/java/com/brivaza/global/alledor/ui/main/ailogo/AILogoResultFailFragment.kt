package com.brivaza.global.alledor.ui.main.ailogo

import androidx.navigation.fragment.findNavController
import telverel.BaseAdFragment
import analytics.Analytics
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.databinding.FragmentAiLogoResultFailBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener

class AILogoResultFailFragment : BaseAdFragment<FragmentAiLogoResultFailBinding>() {

    override fun setupViews() {
        binding.ibClose.setOnSingleClickListener {

            // Close always goes home.
            findNavController().navigate(R.id.action_aiLogoResultFailFragment_to_homeFragment)
        }

        binding.btnReGen.setOnSingleClickListener {
            Analytics.logEvent("AIL_RF_click_regen", null)
            // Re-generate just steps back one entry in the back stack, to the generating screen,
            // which asks again. A back press would be the exit dialog's.
            findNavController().popBackStack()
        }
    }

    override fun setupListeners() {
    }

    override fun createBinding(): FragmentAiLogoResultFailBinding = FragmentAiLogoResultFailBinding.inflate(layoutInflater)
    override fun onResumeAds() {
    }


    override fun setupObservers() {
        requestNotificationPermission()
        showExitDialog {}
        Analytics.logEvent("AIL_RF_view", null)
    }
}
