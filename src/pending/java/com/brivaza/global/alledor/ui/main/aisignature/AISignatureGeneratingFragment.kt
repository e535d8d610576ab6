package com.brivaza.global.alledor.ui.main.aisignature

import analytics.Analytics
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import telverel.BaseAdFragment
import app.ui.binding.AISignatureGeneratingBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.brivaza.global.alledor.data.dto.aisignature.AIFont
import com.brivaza.global.alledor.data.remote.Resource
import extensions.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import signature.AISignatureViewModel

class AISignatureGeneratingFragment: BaseAdFragment<AISignatureGeneratingBinding>() {
    // Progress
    var progress = 0
    var isNavigated = false

    // Handle error way
    var hasError = false
    val fontsProvider = lazy { arrayListOf<AIFont>() }
    val lazyLoader = lazy { requireActivity().findNavController(R.id.fullNavHostFragment) }
    val viewModel: AISignatureViewModel by activityViewModels()

    override fun setupViews() {
        binding.ibBack onClick {
            requireActivity().findNavController(R.id.fullNavHostFragment).popBackStack()
        }
    }


    override fun setupListeners() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            binding.progressBar.progress = it
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner){
            when (it) {
                is Resource.Success -> {
                    // LiveData replays the last state to every new observer, so these flags stop a
                    // second navigation when this screen is shown again.
                    if(isNavigated) return@observe
                    Analytics.logEvent("AIS_creating_complete", null)
                    requireActivity().findNavController(R.id.fullNavHostFragment)
                        .navigate(
                            AISignatureGeneratingFragmentDirections.actionAISignatureGeneratingToAISignatureResult(
                                it.data!!
                            ), navOptions { launchSingleTop = true })
                    isNavigated = true
                }
                is Resource.Error -> {
                    if (hasError) return@observe
                    Analytics.logEvent("AIS_creating_fail", null)
                    requireActivity().findNavController(R.id.fullNavHostFragment).navigate(
                        AISignatureGeneratingFragmentDirections.actionAISignatureGeneratingToAISignatureResultFail(),
                        navOptions { launchSingleTop = true })
                    hasError = true
                }
                else -> {}
            }
        }
    }

    override fun createBinding() = AISignatureGeneratingBinding.inflate(layoutInflater)

    override fun onResumeAds() {}


    override fun setupObservers() {
        Analytics.logEvent("AIS_creating_view", null)
        viewModel.progressLiveData.value = 0
        viewModel.generate(fontsProvider.value)
        // With no font selected neither request starts and the state stays Loading.
        viewModel.font?.let { font ->
            if(font.type.equals("premium", true)){
                val signatureViewModel = viewModel
                val prompt = viewModel.prompt
                val userType = d_2.U(font.type)
                // Set synchronously before the background job starts, so observers never see an
                // older result first.
                signatureViewModel.stateLiveData.value = Resource.Loading()
                // Runs in the view model's scope, so the request outlives this fragment; the
                // non-premium branch uses lifecycleScope and is cancelled with the fragment.
                signatureViewModel.viewModelScope.launch(Dispatchers.IO) {
                    signatureViewModel.createPremiumSignature(prompt, userType)
                }
            } else{
                lifecycleScope.launch {
                    viewModel.createSignature(requireContext(), viewModel.prompt, font)
                }
            }
        }
        val width = binding.ivPhotoSelected.width
        Glide.with(requireContext()).load(viewModel.font?.thumb).override(width, width).b().L().i().f(mb.m_2.e).v(false).n(R.drawable.nophotos).h(R.drawable.nophotos).into(binding.ivPhotoSelected)
        loadNativeAds("aisignature_generate_native", binding.frAds)
    }
}
