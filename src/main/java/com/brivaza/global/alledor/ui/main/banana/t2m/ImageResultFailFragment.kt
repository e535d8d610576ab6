/*
 * Shows a failed text-to-image prompt with ways to retry it. Recreate sends the prompt saved in
 * Hawk under "current_prompt" to the loading screen, directly when ads are removed and otherwise
 * only after a rewarded ad has been earned and closed. Edit opens the prompt editor, whose Create
 * result comes back here under "promptFromEdit" and is sent to loading the same way.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import aitool.AiToolViewModel
import analytics.Analytics
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.orhanobut.hawk.Hawk
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.databinding.FragmentResultFailT2mBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.showRewardedAd
import kotlinx.coroutines.launch

/**
 * Shown when a text-to-image generation fails: the prompt can be sent again or edited first.
 */
class ImageResultFailFragment : Hilt_ImageResultFailFragment<FragmentResultFailT2mBinding>() {

    private val resultViewModel: AiToolViewModel by activityViewModels()
    /**
     * Navigation arguments: prompt is shown and passed to the editor, and type is forwarded to the
     * loading screen.
     */
    val sharedViewModel by navArgs<ImageResultFailFragmentArgs>()

    override fun createBinding(): FragmentResultFailT2mBinding =
        FragmentResultFailT2mBinding.inflate(layoutInflater)

    override fun setupViews() {
        Analytics.logEvent("T2M_RF_view", null)
        loadNativeAdsInto("t2i_result_native", binding.adContainer)
        binding.tvPrompt.text = sharedViewModel.prompt
    }

    override fun setupListeners() {
        binding.imgBack.setOnSingleClickListener {
            findNavController().navigateUp()
        }
        binding.tvRecreate.setOnSingleClickListener {
            Analytics.logEvent("T2M_RF_recreate", null)
            // Without ads the prompt is sent again at once; otherwise after a watched rewarded ad.
            if (ProxPurchase.isRemoveAds()) {
                regeneratePrompt()
            } else {
                // Local to this one click, so a reward earned on an earlier ad cannot trigger a
                // later regeneration; closing the ad without the reward does nothing.
                var earned = false
                showRewardedAd(
                    this,
                    "t2i_generate_reward",
                    onUserEarnedReward = { earned = true },
                    onAdDismissed = { if (earned) regeneratePrompt() },
                )
            }
        }

        binding.ivEdit.setOnSingleClickListener {
            Analytics.logEvent("T2M_RF_prompt_edit", null)
            navigateIfCurrent(
                com.alledor.aigenerator.aifilter.aieditor.R.id.resultFailT2MFragment,
                ImageResultFailFragmentDirections.ActionImageFailFragmentToEditPromptFragment(sharedViewModel.prompt)
            )
        }
    }

    fun regeneratePrompt() {
        // Reads the prompt last saved by the editor's Create, not the prompt argument shown on
        // this screen; if nothing was stored it falls back to "".
        val prompt: String = Hawk.get("current_prompt", "")
        lifecycleScope.launch {
            navigateToLoading(prompt)
        }
    }

    private fun navigateToLoading(prompt: String) {
        // The prompt and the argument type fill the first and last slots; the three middle
        // arguments are passed as "".
        val action = ImageResultFailFragmentDirections.ActionImageFailFragmentToLoadingFragment(
            prompt,
            "",
            "",
            "",
            sharedViewModel.type
        )
        findNavController().navigate(action)
    }

    /**
     * The editor writes "promptFromEdit" onto this entry before popping back, so the observer
     * fires on return and opens loading with the edited text; it is tied to the view lifecycle, so
     * it stops with the view.
     */
    override fun setupObservers() {
        // An edited prompt comes back through the back-stack result.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("promptFromEdit")
            ?.observe(viewLifecycleOwner) { prompt -> navigateToLoading(prompt) }
    }
}
