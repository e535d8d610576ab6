/*
 * Progress screen that starts a signature request from the shared view model and moves on to the
 * success or fail screen. setupObservers resets progress, calls generate, and then follows one of
 * two paths. A font whose type is "premium" in any case calls createPremiumSignature on the view
 * model's scope with the IO dispatcher. Any other font calls createSignature in the fragment's
 * lifecycleScope. A null font goes straight to the fail screen. setupListeners observes progress
 * and the result; isNavigated and hasError stop this instance from navigating more than once per
 * outcome.
 */
package com.brivaza.global.alledor.ui.main.aisignature

import analytics.Analytics
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import telverel.BaseAdFragment
import com.brivaza.global.alledor.databinding.FragmentAiSignatureGeneratingBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.util.ext.toSnakeCase
import com.brivaza.global.alledor.data.dto.aisignature.AIFont
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.setOnSingleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.signature.AISignatureGenerateViewModel

class AISignatureGeneratingFragment: BaseAdFragment<FragmentAiSignatureGeneratingBinding>() {
    // Progress
    var progress = 0
    /**
     * Set after the first Success navigation, so later Success values seen by this instance are
     * ignored.
     */
    var isNavigated = false

    // Handle error way
    var hasError = false
    /**
     * A plain Lazy object, not a delegate, so .value builds the list on first read; it is still
     * empty when passed to generate.
     */
    val fontsProvider = lazy { arrayListOf<ProgressRange>() }
    val viewModel: AISignatureGenerateViewModel by activityViewModels()

    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }


    override fun setupListeners() {
        // Observing with viewLifecycleOwner ends these updates when the view is destroyed, so the
        // binding is not touched afterwards.
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            binding.progressBar.progress = it
        }
        viewModel.resultLiveData.observe(viewLifecycleOwner){
            when (it) {
                is Resource.Success -> {
                    if(isNavigated) return@observe
                    Analytics.logEvent("AIS_creating_complete", null)
                    findNavController().navigate(
                        R.id.action_aiSignatureGeneratingFragment_to_aiSignatureResultSuccessFragment,
                        null, navOptions {
                            launchSingleTop = true
                            // The result takes this screen's place, as the logo's does: leaving it goes back to the name.
                            popUpTo(R.id.aiSignatureGeneratingFragment) { inclusive = true }
                        })
                    isNavigated = true
                }
                is Resource.DataError -> {
                    if (hasError) return@observe
                    Analytics.logEvent("AIS_creating_fail", null)
                    findNavController().navigate(
                        R.id.action_aiSignatureGeneratingFragment_to_aiSignatureResultFailFragment,
                        null, navOptions { launchSingleTop = true })
                    hasError = true
                }
                else -> {}
            }
        }
    }

    override fun createBinding() = FragmentAiSignatureGeneratingBinding.inflate(layoutInflater)

    override fun onResumeAds() {}


    override fun setupObservers() {
        Analytics.logEvent("AIS_creating_view", null)
        // Progress goes back to 0 before starting, so the bar does not show the value left from an
        // earlier run.
        viewModel.progressLiveData.value = 0
        viewModel.generate(fontsProvider.value)
        // With no font selected neither request starts, so the fail screen is shown instead.
        if (viewModel.font == null) {
            Analytics.logEvent("AIS_creating_fail", null)
            findNavController().navigate(
                R.id.action_aiSignatureGeneratingFragment_to_aiSignatureResultFailFragment,
                null, navOptions { launchSingleTop = true })
            hasError = true
        }
        viewModel.font?.let { font ->
            if(font.type.equals("premium", true)){
                val signatureViewModel = viewModel
                val prompt = viewModel.prompt
                val userType = font.type.toSnakeCase()
                // Loading is set on the main thread before the IO work starts, so the observer
                // sees a fresh state, not the result of an earlier request.
                signatureViewModel.resultLiveData.value = Resource.Loading<String>()
                // viewModelScope outlives this fragment, so the premium request keeps running
                // after the user leaves. The normal path below uses lifecycleScope and is
                // cancelled when the fragment is destroyed.
                signatureViewModel.viewModelScope.launch(Dispatchers.IO) {
                    signatureViewModel.createPremiumSignature(prompt, userType)
                }
            } else{
                lifecycleScope.launch {
                    viewModel.createSignature(requireContext(), viewModel.prompt, font)
                }
            }
        }
        // The thumbnail is requested as a square of the view's current width and center-cropped.
        val width = binding.ivPhotoSelected.width
        Glide.with(requireContext()).load(viewModel.font?.thumb).override(width, width).centerCrop().dontAnimate().dontTransform().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).error(R.drawable.nophotos).placeholder(R.drawable.nophotos).into(binding.ivPhotoSelected)
        loadNativeAdsInto("aisignature_generate_native", binding.frAds)
    }
}
