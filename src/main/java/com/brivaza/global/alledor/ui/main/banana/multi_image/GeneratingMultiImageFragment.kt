/*
 * Starts a timed progress run, saves the prompt read from Hawk as a recent prompt, and launches
 * generation with that prompt, an integrity token and the bitmaps shared on ImageToolViewModel. A
 * success stores the image URL, marks the image as generated and starts a short run of the
 * progress to 100. An error goes straight to the failure screen. Progress values from
 * StyleFashionViewModel move the bar, the thumbnail and the percentage text. Navigation to the
 * result waits until the bar reaches 100 and a success has arrived, and it is then posted on a
 * main-thread handler that onDestroyView clears.
 */
package com.brivaza.global.alledor.ui.main.banana.multi_image

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import aitool.ImageToolViewModel
import aitool.RecentPromptViewModel
import aitool.StyleFashionViewModel
import aitool.StyleViewModel
import analytics.Analytics
import app.ads.AppHelper
import app.banana.handlers.GeneratingMultiImageFragmentBase
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.data.dto.image.ImageGen
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentLoadingBinding
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.util.CheckIntegrity
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch

/**
 * Generates one image from the queued photos and the current prompt, shows the progress and then
 * opens the result or the failure screen.
 */
class GeneratingMultiImageFragment :
    GeneratingMultiImageFragmentBase<FragmentLoadingBinding>() {
    override fun createBinding(): FragmentLoadingBinding {
        return FragmentLoadingBinding.inflate(layoutInflater)
    }

    /**
     * Fragment-scoped, so the request and its result last only as long as this screen.
     */
    val imageGenViewModel by viewModels<StyleViewModel>()

    /**
     * Activity-scoped, so its progress value outlives this fragment; for this reason setupData
     * stops it and resets it to 0 first.
     */
    val multiImageViewModel by activityViewModels<StyleFashionViewModel>()

    private val recentPromptViewModel by activityViewModels<RecentPromptViewModel>()

    val sharedViewModel by activityViewModels<ImageToolViewModel>()

    /**
     * Set only on success; updateProgress does not navigate at 100 without it.
     */
    var isGenerated: Boolean = false

    /**
     * Set when either go-faster control is tapped, and read by onResume after the purchase screen
     * returns.
     */
    var isPremiumUser: Boolean = false

    /**
     * Stays empty if the success data is not an ImageGen or has no URL; navigateToResult then
     * opens the failure screen.
     */
    var imageUrl: String = ""

    /**
     * Runs the delayed navigation on the main thread; onDestroyView removes its pending callbacks.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    override fun setupData() {
        // The progress runs towards 99 over a minute; the answer moves it on to 100.
        multiImageViewModel.stopProgress()
        multiImageViewModel.progress.value = 0
        multiImageViewModel.startRangeProcessing(listOf(ProgressRange(0, 99, 60000L)))
        val currentPrompt: String = Hawk.get("current_prompt", "")
        // Saved before generation starts, so the prompt is kept even if generation fails.
        recentPromptViewModel.insertPrompt(RecentPrompt(0, currentPrompt))
        // The background and subject photos queued by the multi-image page go with the prompt.
        @Suppress("UNCHECKED_CAST")
        val images = ArrayList(sharedViewModel.items as List<Bitmap>)
        // Runs in the fragment's lifecycleScope, so the call is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            imageGenViewModel.generateStyles("", currentPrompt, CheckIntegrity().getToken(requireContext()), images)
        }
    }

    fun navigateToResult() {
        // Trimming makes a URL made only of whitespace count as missing.
        if (imageUrl.trim().isNotEmpty()) {
            findNavController().navigate(
                GeneratingMultiImageFragmentDirections.ActionLoadingFragmentToResultSuccessFragment(imageUrl)
            )
        } else {
            findNavController().navigate(R.id.action_loadingFragment_to_ResultFailImageFragment)
        }
    }

    override fun setupListeners() {
        with(binding) {
            // Closing only navigates up; the progress is stopped and pending posts are cleared in
            // onDestroyView.
            ivClosed.setOnSingleClickListener { findNavController().navigateUp() }
            layoutGoFast.tvPremium.setOnSingleClickListener {
                // Marks the user as having gone for premium, so onResume can switch to the premium
                // layout once ads are removed.
                isPremiumUser = true
                context?.let { AppHelper.startIapActivity(it, "go_faster") }
            }
            layoutGoFast.llPremium.setOnSingleClickListener {
                Analytics.logEvent("MI_click_gofaster", null)
                isPremiumUser = true
                // The purchase screen opens only with prices and a connection; otherwise the
                // network/email toast is shown.
                if (AppHelper.hasAvailablePrices() && isActive) {
                    AppHelper.startIapActivity(requireContext(), "creating_image")
                } else {
                    showToast(getString(R.string.text_check_your_network_or_email))
                }
            }
        }
    }

    override fun setupObservers() {
        observe(imageGenViewModel.fashionListLive, ::bindImageGen)
        // Null progress values are skipped.
        multiImageViewModel.progress.observe(viewLifecycleOwner) { it?.let(::updateProgress) }
    }

    private fun bindImageGen(state: Resource<*>) {
        when (state) {
            is Resource.Success<*> -> {
                imageUrl = (state.data as? ImageGen)?.content?.image_url.orEmpty()
                isGenerated = true
                // The rest of the bar fills quickly before the result opens.
                multiImageViewModel.stopProgress()
                // The new run starts one above the bar, so progress keeps moving forward: a bar at
                // 73 runs from 74 to 100 over 1.5 seconds.
                multiImageViewModel.startRangeProcessing(listOf(ProgressRange(binding.progressBar.progress + 1, 100, 1500L)))
            }
            is Resource.DataError<*> -> {
                // Stopping the run first prevents more progress updates after leaving the screen.
                multiImageViewModel.stopProgress()
                showToast("Failed, please try again")
                findNavController().navigate(R.id.action_loadingFragment_to_ResultFailImageFragment)
            }
            else -> Unit
        }
    }

    /**
     * Progress only moves forward, so repeated or smaller values are ignored and late updates
     * can't rewind the bar. At 100 the result opens half a second later.
     */
    private fun updateProgress(pos: Int) {
        val pgBinding = binding
        if (pos > pgBinding.progressBar.progress) {
            pgBinding.progressBar.progress = pos

            // The ratio is divided by the bar's max, so the thumbnail position is correct for any
            // max, not only 100.
            val parRatio = pgBinding.progressBar.progress.toFloat() / pgBinding.progressBar.max
            val parProgress = pgBinding.thumbnailImage.layoutParams as FrameLayout.LayoutParams
            // Puts the thumbnail's right edge at the filled point: progress 50 of 100 on a 400px
            // bar with an 80px thumbnail gives 200 - 80 = 120.
            parProgress.leftMargin = (parRatio * pgBinding.progressBar.width).toInt() - pgBinding.thumbnailImage.width
            // Assigning the params again makes the view apply the new margin.
            pgBinding.thumbnailImage.layoutParams = parProgress

            pgBinding.tvProgress.text = "${getString(R.string.please_wait)} ($pos%)"
            // The first run stops at 99, so 100 only arrives from the run started on success; both
            // conditions are checked in case the progress reaches 100 first.
            if (pos == 100 && isGenerated) {
                // The half-second delay leaves 100% on screen briefly; onDestroyView drops this
                // post if the view goes away first.
                mainHandler.postDelayed({ navigateToResult() }, 500L)
            }
        }
    }

    override fun setupViews() {
        Analytics.logEvent("MI_generating_view", null)
        // The native ad loads only for users who have not removed ads.
        if (!ProxPurchase.isRemoveAds()) {
            loadNativeAdsInto("t2i_generaing_native", binding.frAds)
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked again on every resume, so the layout follows a purchase made on the screen
        // opened by go-faster.
        if (ProxPurchase.isRemoveAds()) {
            binding.frAds.hide()
            if (isPremiumUser) {
                binding.layoutGoFast.llNoPremium.hide()
                binding.layoutGoFast.ivPremium.show()
                binding.tvContent.hide()
            } else {
                binding.frAds.show()
                binding.layoutGoFast.root.hide()
                binding.tvContent.show()
            }
        } else {
            binding.frAds.show()
            binding.layoutGoFast.root.hide()
            binding.tvContent.show()
        }
    }

    override fun onDestroyView() {
        // The progress run and the posted navigation are stopped before super, so neither one
        // touches the binding or the nav controller once the view is gone.
        multiImageViewModel.stopProgress()
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
