package com.brivaza.global.alledor.ui.main.banana.t2m

import ads.loadNativeAdsInto
import aitool.AiToolViewModel
import analytics.logEvent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.orhanobut.hawk.Hawk
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.databinding.FragmentResultFailT2mBinding
import extensions.setSafeClickListener
import kotlinx.coroutines.launch
import navigation.getLiveData
import screens.BaseResultFragment
import app.async2.ImageResultFailFragmentArgs
import screens.ImageResultFailFragmentDirections

class ImageResultFailFragment : BaseResultFragment<FragmentResultFailT2mBinding>() {

    private var adLoaded = false
    private val resultViewModel: AiToolViewModel by viewModels(
        ownerProducer = { requireActivity() },
    )
    private val sharedViewModel by navArgs<ImageResultFailFragmentArgs>()

    override fun getViewBinding(): FragmentResultFailT2mBinding =
        FragmentResultFailT2mBinding.inflate(layoutInflater)

    override fun onViewReady() {
        initAds()
        runDelayed { }
        logEvent("T2M_RF_view", null)
        loadNativeAdsInto("t2i_result_native", binding.adContainer)
        // The first action opens the paywall. The second retries generation with the prompt from
        // the arguments.
        ProxPurchase.setActionPurchase(
            {
                handleNavigationPaywall(preload = true)
            },
            {
                navigateToLoading(sharedViewModel.prompt)
            }
        )

        binding.promptText.text = sharedViewModel.prompt
    }

    override fun onAction() {
        binding.imgBack.setSafeClickListener {
            handleBackPress()
        }
        binding.tvRecreate.setSafeClickListener {
            logEvent("T2M_RF_recreate", null)
            regeneratePrompt()
        }

        binding.ivEdit.setSafeClickListener {
            logEvent("T2M_RF_prompt_edit", null)
            requireContext().showAlertEditPrompt(
                placeholder = sharedViewModel.prompt,
                isEditPrompt = true
            ) { prompt ->
                handlePromptFromEdit(prompt)
            }
        }
    }

    fun regeneratePrompt() {
        // Recreate uses the prompt stored under "current_prompt", not the argument prompt. It
        // falls back to "" when the key is absent.
        val prompt = Hawk.get("current_prompt", "")!!
        // The three empty strings leave the optional loading arguments blank; only prompt and type
        // carry values.
        val action = ImageResultFailFragmentDirections.actionImageResultFailToLoadingFragment(
            prompt,
            "",
            "",
            "",
            sharedViewModel.type
        )
        // Launched in lifecycleScope, so the navigation is dropped if the fragment's lifecycle
        // ends first.
        lifecycleScope.launch {
            navigateTo(action)
        }
    }

    private fun navigateToLoading(prompt: String) {
        val action = ImageResultFailFragmentDirections.actionImageResultFailToLoadingFragment(
            prompt,
            "",
            "",
            "",
            sharedViewModel.type
        )
        navigateTo(action)
    }

    private fun handlePromptFromEdit(prompt: String) {
        navigateToLoading(prompt)
    }

    override fun onObserve() {
        // An edited prompt can also come back through the back-stack result. When no such live
        // data exists, nothing is observed.
        getLiveData("promptFromEdit")?.observe(viewLifecycleOwner) { prompt ->
            handlePromptFromEdit(prompt)
        }
    }

    override fun onResume() {
        super.onResume()
        // The purchase callbacks are set again on every resume so they point at this fragment
        // after other screens run.
        ProxPurchase.setActionPurchase(
            {
                handleNavigationPaywall(preload = true)
            },
            {
                navigateToLoading(sharedViewModel.prompt)
            }
        )
    }
}
