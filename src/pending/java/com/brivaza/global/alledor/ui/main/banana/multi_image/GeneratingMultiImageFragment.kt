package com.brivaza.global.alledor.ui.main.banana.multi_image

import telverel.BaseAdFragment
import aitool.ImageToolViewModel
import aitool.RecentPromptViewModel
import aitool.SavePromptTask
import aitool.StyleViewModel
import aitool.VideoScriptViewModel
import analytics.Analytics
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.alledor.aigenerator.aifilter.aieditor.R
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import app.ads.AdCallbackAction
import app.ads.AppHelper
import coroutines.CoroutineBuilders
import com.brivaza.global.alledor.databinding.FragmentLoadingBinding
import flows.Preconditions
import app.banana.handlers.ActionLoadingToResultSuccess
import app.banana.handlers.GeneratingMultiImageCallback
import app.banana.handlers.GeneratingMultiImageFragmentBase
import app.banana.handlers.ProgressCountdownTimer
import inject.FragmentInjector
import kotlinx.coroutines.Dispatchers
import navigation.NavHelper
import app.signature.ObserverFunctionWrapper
import routes.NavigationUtils
import status.ResourceStatus
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener

class GeneratingMultiImageFragment :
    GeneratingMultiImageFragmentBase<FragmentLoadingBinding>() {
    override fun createViewBinding(): FragmentLoadingBinding {
        return FragmentLoadingBinding.inflate(layoutInflater)
    }

    val imageGenViewModel by viewModels<StyleViewModel>()

    val multiImageViewModel by viewModels<VideoScriptViewModel>()

    private val recentPromptViewModel by viewModels<RecentPromptViewModel>()

    val sharedViewModel by activityViewModels<ImageToolViewModel>()

    var isGenerated: Boolean = false

    lateinit var timer: ProgressCountdownTimer

    var isTimerRunning: Boolean = false

    var isReady: Boolean = false

    var imageUrl: String = ""

    lateinit var progressRunnable: FragmentInjector

    val mainHandler = Handler(Looper.getMainLooper())

    override fun setupData() {
        val viewModel = imageGenViewModel
        viewModel.loadingStatus.i(ResourceStatus.LOADING)
        multiImageViewModel.start(5)
        CoroutineBuilders.launch(lifecycleScope, null, androidx.window.layout.c0_2(this, null, 11), 3)
        timer = ProgressCountdownTimer(this, 0)
        val promptViewModel = recentPromptViewModel
        val currentPrompt: String = Hawk.get("current_prompt")
        val recentPrompt = RecentPrompt(0, currentPrompt)
        CoroutineBuilders.launch(
            promptViewModel.viewModelScope,
            Dispatchers.Main,
            SavePromptTask(promptViewModel, recentPrompt, null, 1),
            2
        )
    }

    fun navigateToResult() {
        if (imageUrl.trim().length > 0) {
            NavHelper.findNavController(this).navigate(
                ActionLoadingToResultSuccess(imageUrl)
            )
        } else {
            NavigationUtils.navigate(
                R.id.action_loadingFragment_to_ResultFailImageFragment,
                NavHelper.findNavController(this)
            )
        }
    }

    override fun setupClickListeners() {
        with(binding) {
            ivClosed.setOnSingleClickListener(GeneratingMultiImageCallback(this@GeneratingMultiImageFragment, 0))
            layoutPremium.tvPremium.setOnSingleClickListener(GeneratingMultiImageCallback(this@GeneratingMultiImageFragment, 1))
            layoutPremium.llPremium.setOnSingleClickListener(GeneratingMultiImageCallback(this@GeneratingMultiImageFragment, 2))
        }
    }

    override fun observeViewModel() {
        with(imageGenViewModel) {
            Preconditions.collectFlow(
                this@GeneratingMultiImageFragment,
                imageGenResult,
                androidx.room.n_2(
                    1,
                    this@GeneratingMultiImageFragment,
                    GeneratingMultiImageFragment::class.java,
                    "bindImageGen",
                    "bindImageGen(Lcom/brivaza/global/alledor/data/remote/Resource;)V",
                    0,
                    26
                )
            )
        }
        multiImageViewModel.progressState.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(
                6,
                GeneratingMultiImageCallback(this@GeneratingMultiImageFragment, 3)
            )
        )
        imageGenViewModel.loadingStatus.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(
                6,
                GeneratingMultiImageCallback(this@GeneratingMultiImageFragment, 4)
            )
        )
        imageGenViewModel.imageState.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(
                6,
                GeneratingMultiImageCallback(this@GeneratingMultiImageFragment, 5)
            )
        )
    }

    override fun setupViews() {
        Analytics.logEvent("MI_generating_view", null)
        if (!BaseAdFragment.isPurchased()) {
            BaseAdFragment.loadNativeAd(
                this,
                "t2i_generaing_native",
                binding.frAds,
                AdCallbackAction(26),
                8
            )
        }
        progressRunnable = FragmentInjector(this, 8)
    }

    override fun onResume() {
        super.onResume()

        if (BaseAdFragment.isPurchased()) {
            binding.frAds.hide()
            if (isPremiumUser) {
                if (isReady) {
                    binding.layoutPremium.llNoPremium.hide()
                    binding.layoutPremium.ivPremium.show()
                    binding.tvContent.hide()
                } else {
                    binding.frAds.show()
                    binding.layoutPremium.root.hide()
                    binding.tvContent.show()
                }
            } else {
                binding.layoutPremium.llNoPremium.show()
                binding.layoutPremium.ivPremium.hide()
                binding.tvContent.hide()
            }
        } else {
            binding.frAds.show()
            binding.layoutPremium.root.hide()
            binding.tvContent.show()
        }
    }

    override fun onDestroyView() {
        timer.cancel()
        isTimerRunning = false
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
