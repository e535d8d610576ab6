/*
 * Shows the failure screen after a multi-image generation. Back, recreate and edit taps go to
 * ResultFailClickListener with codes 0, 1 and 2, and a recreate navigates to the generating
 * screen. Users without ads regenerate at once. Other users must earn the reward of a rewarded ad,
 * and navigation happens only when that ad is dismissed. The prompt shown is the one
 * startGeneration stored under current_prompt.
 */
package com.brivaza.global.alledor.ui.main.banana.multi_image

import aitool.ImageToolViewModel
import analytics.Analytics
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.banana.handlers.ResultFailClickListener
import app.banana.handlers.ResultFailMultiFragmentBase
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.databinding.FragmentResultFailT2mBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.showRewardedAd
import com.orhanobut.hawk.Hawk

/**
 * Shown when a multi-image generation fails: the same photos and prompt can be sent again.
 */
class ResultFailMultiFragment : ResultFailMultiFragmentBase<FragmentResultFailT2mBinding>() {
    override fun setupViews() {
        binding.imgBack.setOnSingleClickListener(ResultFailClickListener(this, 0))
        binding.tvRecreate.setOnSingleClickListener(ResultFailClickListener(this, 1))
        binding.ivEdit.setOnSingleClickListener(ResultFailClickListener(this, 2))
    }

    /**
     * This holds the Lazy delegate object rather than the view model itself, so callers need
     * .value.
     */
    val imageViewModel = activityViewModels<ImageToolViewModel>()

    override fun createBinding(): FragmentResultFailT2mBinding {
      return FragmentResultFailT2mBinding.inflate(layoutInflater)
    }

    /**
     * Without ads the request is sent again at once; otherwise after a watched rewarded ad.
     */
    fun requestRegenerate() {
        if (ProxPurchase.isRemoveAds()) {
            regenerate()
        } else {
            // Set only by the reward callback, so closing the ad before the reward regenerates
            // nothing.
            var earned = false
            showRewardedAd(
                this,
                "t2i_generate_reward",
                onUserEarnedReward = { earned = true },
                onAdDismissed = { if (earned) regenerate() },
            )
        }
    }

    private fun regenerate() {
        // This code leaves the view model's items untouched.
        findNavController().navigate(R.id.action_nav_image_to_generatingMultiFragment)
    }

    override fun setupObservers() {
        Analytics.logEvent("MI_RF_view", null)
        loadNativeAdsInto("t2i_result_native", binding.adContainer)
        // Shows an empty string when no prompt was stored.
        binding.tvPrompt.text = Hawk.get("current_prompt", "")
    }

}
