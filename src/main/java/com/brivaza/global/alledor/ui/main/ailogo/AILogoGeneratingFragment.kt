/*
 * Shows progress while a logo is generated, then opens the screen for the outcome. setupObservers
 * resets the progress, sets fontResult to Loading and launches generateLogo on the IO dispatcher
 * in the view model's scope, so the work is not tied to this fragment. The observers registered in
 * setupListeners copy pageIndex onto the bar and the percentage label. They also turn DataError or
 * Success in fontResult into navigation, passing on the prompt argument and, on success, the
 * result data.
 */
package com.brivaza.global.alledor.ui.main.ailogo

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import telverel.BaseAdFragment
import analytics.Analytics
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.data.remote.Resource
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.databinding.FragmentAiLogoGeneratingBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.alledor.logo.AiToolViewModel

// Keys of the arguments handed to the result screens.
private const val KEY_PROMPT = "prompt"
private const val KEY_RESULT = "result"

class AILogoGeneratingFragment : BaseAdFragment<FragmentAiLogoGeneratingBinding>() {
    var progressValue = 0
    private var isGenerating = false
    private var isCancelled = false

    private val progressRanges by lazy { ArrayList<ProgressRange>() }
    /**
     * Read lazily from the arguments, and null if the arguments or the key are missing. It is only
     * passed on to the next screen, while generation itself uses viewModel.title.
     */
    private val promptProvider by lazy { arguments?.getString(KEY_PROMPT) }

    private val viewModel: AiToolViewModel by activityViewModels()

    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener { findNavController().navigate(R.id.action_homeFragment) }
    }

    override fun setupListeners() {
        // Null values are skipped; a value of 40 sets the bar to 40 and the label to "40%".
        viewModel.pageIndex.observe(viewLifecycleOwner) {
            it?.let {
                binding.progressBar.progress = it
                binding.tvProgress.text = "$it%"
            }
        }
        // Loading is ignored. The observer is bound to viewLifecycleOwner, so a result that
        // arrives after this view is destroyed, for example after the back button, causes no
        // navigation from here.
        viewModel.fontResult.observe(viewLifecycleOwner) { t ->
            when (t) {
                is Resource.Loading -> {

                }

                is Resource.DataError -> {
                    Analytics.logEvent("AIL_gen_error", null)
                    findNavController().navigate(
                        R.id.action_aiLogoGeneratingFragment_to_aiLogoResultFailFragment,
                        bundleOf(KEY_PROMPT to promptProvider)
                    )
                }

                is Resource.Success -> {
                    Analytics.logEvent("AIL_gen_success", null)
                    findNavController().navigate(
                        R.id.action_aiLogoGeneratingFragment_to_outputScreenFragment,
                        bundleOf(KEY_RESULT to t.data, KEY_PROMPT to promptProvider)
                    )
                }
            }
        }

    }

    override fun createBinding(): FragmentAiLogoGeneratingBinding = FragmentAiLogoGeneratingBinding.inflate(layoutInflater)
    override fun onResumeAds() {
    }

    override fun setupObservers() {
        Analytics.logEvent("AIS_creating_view", null)
        // Resets progress to 0 so the bar does not start from a previous run's value.
        viewModel.pageIndex.value = 0
        viewModel.processRanges(progressRanges)
        val aiToolViewModel = viewModel
        val prompt = viewModel.title
        val userType = if (ProxPurchase.isRemoveAds()) "premium" else "free"
        // Start generating the logo in the background
        aiToolViewModel.fontResult.value = Resource.Loading()
        aiToolViewModel.viewModelScope.launch(Dispatchers.IO) {
            aiToolViewModel.generateLogo(prompt, userType)
        }

        loadNativeAdsInto("ailogo_generate_native", binding.frAds)
    }
}
