package com.brivaza.global.alledor.ui.main.banana.t2m

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.domain.entity.remote.Image
import app.banana.handlers.ProgressCountdownTimer
import app.async2.ActionToDetailImage
import app.async2.ActionToResultFail
import creating.BaseFragmentWithVm
import app.async2.CreatingImageFragmentArgs
import com.brivaza.global.alledor.databinding.FragmentCreatingImageBinding
import extensions.setOnSafeClick
import aitool.RecentPromptViewModel
import aitool.StyleViewModel
import aitool.VideoScriptViewModel
import java.util.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import observers.observeLiveData
import status.ResourceStatus
import analytics.Analytics
import utils.gone
import utils.visible

class CreatingImageFragment : BaseFragmentWithVm<FragmentCreatingImageBinding>() {

    var isPremium = false

    private var isLoading = false
    private lateinit var timer: ProgressCountdownTimer
    private var isTimerRunning = false
    private var retryAction: (() -> Unit)? = null
    private var currentImage: Image? = null
    private val args by navArgs<CreatingImageFragmentArgs>()
    private val imageGenViewModel: StyleViewModel by viewModels()
    private val promptViewModel: RecentPromptViewModel by viewModels()
    private val premiumViewModel: VideoScriptViewModel by viewModels()
    private val imageUrls = mutableListOf<Image>()
    private val sourceType = ""
    private val handler = Handler(Looper.getMainLooper())

    fun generateImage() {

        // This path uses currentImage rather than the generated list. It falls back to an empty
        // url and returns before the random pick.
        if (args.type == "imageToImage") {
            val url = currentImage?.img_url ?: ""
            val prompt: String = Hawk.get("current_prompt", "")
            val styleName = args.styleName
            findNavController().navigate(
                ActionToDetailImage(
                    url = url,
                    prompt = prompt,
                    from = "imageToImage",
                    styleName = styleName
                )
            )
            return
        }

        // Pick one of the generated images at random
        val finalImage = imageUrls[Random().nextInt(imageUrls.size)]

        // A url that is blank after trimming counts as a failed generation.
        if (finalImage.img_url.trim().isNotEmpty()) {
            val url = finalImage.img_url
            val prompt: String = Hawk.get("current_prompt", "")
            val styleName = args.styleName
            findNavController().navigate(
                ActionToDetailImage(
                    url = url,
                    prompt = prompt,
                    from = "",
                    styleName = styleName
                )
            )
        } else {
            onGenerationFailed()
        }
    }


    fun onGenerationFailed() {
        // timer is lateinit and must already be assigned in setupData, or this throws.
        timer.cancel()
        isTimerRunning = false
        showToast("Failed, please try again")
        val navController = findNavController()
        val prompt: String = Hawk.get("current_prompt", "")
        val styleName = args.styleName
        navController.navigate(
            ActionToResultFail(
                prompt = prompt,
                styleName = styleName
            )
        )
    }


    override fun setupViews() {
        binding.ivClosed.setOnSafeClick {
            findNavController().s()
        }


        binding.includePremium.tvPremium.setOnSafeClick {
            isPremium = true
            binding.includePremium.llNoPremium.gone()
            binding.includePremium.ivPremium.visible()
            binding.tvContent.gone()
        }

        binding.includePremium.llPremium.setOnSafeClick {
            isPremium = true
            binding.includePremium.llNoPremium.gone()
            binding.includePremium.ivPremium.visible()
            binding.tvContent.gone()
        }

    }

    override fun setupListeners() {

        observeLiveData(imageGenViewModel.stateLive, ::bindImageGen)

        // Three observers write the same flag, so whichever emitted last decides isLoading.
        imageGenViewModel.loadingLive.observe(viewLifecycleOwner) { isLoading ->
            this@CreatingImageFragment.isLoading = isLoading
        }
        premiumViewModel.loadingLive.observe(viewLifecycleOwner) {
            this@CreatingImageFragment.isLoading = it
        }

        imageGenViewModel.progressLive.observe(viewLifecycleOwner) { status ->
            isLoading = status == ResourceStatus.LOADING
        }

        imageGenViewModel.errorLive.observe(viewLifecycleOwner) {
            showToast(it)
        }
        imageGenViewModel.toastLive.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    private fun bindImageGen(state: Resource<List<Image>>) {
        when (state) {
            is Resource.Error -> {
                // Replaces the default retry, which only finishes the activity.
                retryAction = ::onGenerationFailed
                onGenerationFailed()
            }

            is Resource.Loading -> {}
            is Resource.Success -> {
                imageUrls.clear()
                state.data?.let {
                    imageUrls.addAll(it)
                }

            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        timer.cancel()
        isTimerRunning = false
        // A null token drops every pending callback, so none run against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Non-premium users see ads. Subscribed users who have not tapped the premium row also
        // fall through to the ad layout.
        if (!isPremiumUser()) {
            binding.frAds.visible()
            binding.includePremium.root.gone()
            binding.tvContent.visible()
        } else {
            if (isSubscribed) {
                binding.frAds.gone()
                if (isPremium) {
                    binding.includePremium.llNoPremium.gone()
                    binding.includePremium.ivPremium.visible()
                    binding.tvContent.gone()
                } else {
                    binding.frAds.visible()
                    binding.includePremium.root.gone()
                    binding.tvContent.visible()
                }
            } else {
                binding.frAds.gone()
                binding.includePremium.llNoPremium.visible()
                binding.includePremium.ivPremium.gone()
                binding.tvContent.gone()
            }
        }
    }

    override fun createBinding(): FragmentCreatingImageBinding {
        return FragmentCreatingImageBinding.inflate(layoutInflater)
    }

    override fun setupData() {

        // Set before anything else so the progressLive observer reads isLoading as true from the
        // start.
        imageGenViewModel.progressLive.i(ResourceStatus.LOADING)

        premiumViewModel.selectIndex(5)


        // The timer is assigned only below this launch. The 2000 ms delay lets setupData finish
        // and assign it before start() runs. lifecycleScope cancels this if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            delay(2000)
            isTimerRunning = true
            timer.start()
        }

        timer = ProgressCountdownTimer(this, 1)

        // Runs on every setupData, so each visit records the prompt again.
        val recentPrompt = RecentPrompt(0, args.prompt)
        promptViewModel.insertPrompt(recentPrompt)


    }

    override fun setupObservers() {
        Analytics.logEvent("T2M_generating_view", null)

        if (!isPremiumUser()) {
            loadNativeAd("t2i_generaing_native", binding.frAds, {})
        }

        // This default only closes the activity. bindImageGen overwrites it on the first Error.
        retryAction = {
            requireActivity().finish()
        }


    }



}
