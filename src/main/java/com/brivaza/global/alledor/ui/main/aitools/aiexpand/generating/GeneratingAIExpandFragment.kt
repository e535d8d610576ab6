/*
 * Shows progress while the chosen photo is expanded to the chosen ratio, then moves on to the
 * result screen. In setupObservers it starts range processing, reads the photo path and ratio from
 * the shared AiToolViewModel, gets an integrity token in a coroutine and calls fetchAIExpand.
 * Progress updates fill the bar and the percentage, and a non-null result or error both fill the
 * bar and navigate. Progress is paused in onPause, resumed in onResume and reset to 0 when the
 * view is destroyed. onResume also chooses between the native ad and the "go faster" premium
 * panel.
 */
package com.brivaza.global.alledor.ui.main.aitools.aiexpand.generating

import analytics.Analytics
import android.os.Handler
import androidx.navigation.ActionOnlyNavDirections
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import telverel.BaseAdFragment
import app.ads.AppHelper
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.databinding.FragmentGeneratingAiExpandBinding
import com.brivaza.global.alledor.util.CheckIntegrity
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener
import aitool.AiToolViewModel
import aitool.StyleFashionViewModel
import com.brivaza.global.alledor.data.ProgressRange
import kotlinx.coroutines.launch

class GeneratingAIExpandFragment : BaseAdFragment<FragmentGeneratingAiExpandBinding>() {
    var progressStep: Int = 0
    var startTime: Long = 0
    var isAdEnabled: Boolean = false
    var isPremium: Boolean = false
    var isPremiumLoaded: Boolean = false
    val expandViewModel: AiToolViewModel by activityViewModels()

    val generatingViewModel: StyleFashionViewModel by activityViewModels()

    /**
     * Passed to startRangeProcessing while still empty, and this fragment never adds to it.
     */
    val photoList by lazy {
        ArrayList<ProgressRange>()
    }

    private val mainHandler by lazy {
        Handler(requireContext().mainLooper)
    }

    val createdTime = System.currentTimeMillis()

    override fun setupViews() {

        binding.layoutGoFast.tvPremium.setOnSingleClickListener {
            AppHelper.startIapActivity(requireActivity(), "generating_ai_expand")
        }
        binding.layoutGoFast.llPremium.setOnSingleClickListener {
            AppHelper.startIapActivity(requireActivity(), "generating_ai_expand")
        }

    }

    override fun setupListeners() {
        generatingViewModel.generateResult.observe(viewLifecycleOwner) { observerResponseResult(it) }
        generatingViewModel.progress.observe(viewLifecycleOwner) { observerProcessState(it) }
        generatingViewModel.errorLive.observe(viewLifecycleOwner) { observerResponseResult(it) }
    }

    private fun observerProcessState(progress: Int?) {
        // A null progress value is shown as 0%.
        progressStep = progress ?: 0
        binding.progressBar.progress = progressStep
        binding.tvProgress.text = "$progressStep%"
    }

    private fun observerResponseResult(result: Any?) {
        // Null values are skipped because the generate screen clears both result and error before
        // this screen opens.
        if (result == null) return
        binding.progressBar.progress = binding.progressBar.max
        navigateIfCurrent(
            R.id.generatingAIExpandFragment,
            ActionOnlyNavDirections(R.id.action_generatingAIExpandFragment_to_resultAIExpandFragment)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Progress lives in the activity-scoped view model, so it is reset here to keep the next
        // visit from starting at the old percentage.
        generatingViewModel.progress.value = 0
    }

    override fun onPause() {
        super.onPause()
        // Paired with resumeProgress in onResume, so progress only advances while this screen is
        // in the foreground.
        generatingViewModel.aiToolUseCase.repository.pauseProgress()
    }

    override fun onResume() {
        super.onResume()
        generatingViewModel.aiToolUseCase.repository.resumeProgress()
        if (isShowGeneratingGoFaster) {
            binding.frAds.hide()
            // With ads removed, the premium icon is shown only when isPremiumLoaded is set;
            // otherwise the ad layout comes back and the method returns early.
            if (removeAds) {
                if (isPremiumLoaded) {
                    binding.layoutGoFast.llNoPremium.hide()
                    binding.layoutGoFast.ivPremium.show()
                    binding.tvContent.hide()
                } else {
                    binding.frAds.show()
                    binding.layoutGoFast.root.hide()
                    binding.tvContent.show()
                }

                return
            } else {
                binding.layoutGoFast.llNoPremium.show()
                binding.layoutGoFast.ivPremium.hide()
                binding.tvContent.hide()
            }
        } else {
            binding.frAds.show()
            binding.layoutGoFast.root.hide()
            binding.tvContent.show()
        }
    }

    override fun createBinding() = FragmentGeneratingAiExpandBinding.inflate(layoutInflater)

    override fun setupObservers() {

        startTime = System.currentTimeMillis()
        Analytics.logEvent("PE_Generating_View", null)
        // The native ad is loaded only when the go-faster panel is not used, which matches
        // onResume hiding frAds in that case.
        if (!isShowGeneratingGoFaster) {
            activity?.let {
                val frNative = binding.frAds
                loadNativeAdsInto("expand_generating_native", frNative)
            }
        }
        generatingViewModel.startRangeProcessing(photoList)
        // The expand of the chosen photo to the chosen ratio starts with the screen.
        val path = expandViewModel.chosenAlbum.value?.path
        val ratio = expandViewModel.expandRatio
        // If either the photo path or the ratio is missing, no expand request is made.
        if (path != null && ratio != null) {
            lifecycleScope.launch {
                // The token is obtained first and then sent with the expand request.
                val token = CheckIntegrity().getToken(requireContext())
                generatingViewModel.fetchAIExpand(path, ratio.id, token)
            }
        }
    }
}
