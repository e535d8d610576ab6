/*
 * Shows the waiting screen while the activity-scoped StyleFashionViewModel runs a single 0-to-100
 * progress range, then moves to the result screen. setupObservers starts the run. setupListeners
 * watches the result state and the progress percent, and either can trigger navigation once
 * progress is 100. onPause and onResume pause and resume the repository's progress, and onResume
 * also picks which go-faster upsell layout to show. onDestroyView resets progress to 0 so the next
 * visit does not start at a finished value.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.ext.show
import telverel.BaseAdFragment
import app.ui.style.StyleItemAdapter
import aitool.StyleFashionViewModel
import analytics.Analytics
import android.graphics.Bitmap
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.brivaza.global.alledor.databinding.FragmentGeneratingFashionBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.AppHelper
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.data.remote.Resource

class GeneratingAIFashionFragment : BaseAdFragment<FragmentGeneratingFashionBinding>() {
    private val viewModel: StyleFashionViewModel by activityViewModels()
    /**
     * One range handed to startRangeProcessing; lazy, so the same list is reused for this fragment
     * instance.
     */
    private val fashionItems by lazy { arrayListOf(ProgressRange(0, 100, 5000L)) }

    override fun createBinding(): FragmentGeneratingFashionBinding {
        return FragmentGeneratingFashionBinding.inflate(layoutInflater)
    }

    private val adapter by lazy { StyleItemAdapter {} }
    var itemCount = 0
    var hasLoaded = false
    var isShown = false
    var isPremium = false

    override fun setupObservers() {
        System.currentTimeMillis()
        Analytics.logEvent("FS_generating_view", null)
        // The view model is activity-scoped, so the progress it drives outlives this fragment's
        // view and must be reset by hand.
        viewModel.startRangeProcessing(fashionItems)
    }

    override fun setupViews() {
        with(binding) {
            layoutGoFast.tvPremium.setOnSingleClickListener  {
                AppHelper.startIapActivity(requireActivity(), "go_faster")
            }
            layoutGoFast.llPremium.setOnSingleClickListener  {
                AppHelper.startIapActivity(requireActivity(), "go_faster")
            }
        }
    }

    override fun setupListeners() {
        viewModel.aiFashionLive.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.DataError -> Unit
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    // A success navigates only if progress already reads 100. A success that
                    // arrives earlier is ignored here, and the progress observer navigates when it
                    // reaches 100. isAdded keeps a detached fragment from navigating.
                    if (isAdded)
                        if (viewModel.progress.value == 100) {
                            navigateTo(R.id.resultAIFashionFragment)
                        }
                }

                else -> {}
            }
        }
        viewModel.progress.observe(viewLifecycleOwner) { percent ->
            if (percent == 100){
                // After navigating, progress goes back to 0 after 50 ms, so the shared LiveData
                // does not keep replaying 100 to a later observer.
                lifecycleScope.launch {
                    navigateTo(R.id.resultAIFashionFragment)
                    delay(50)
                    viewModel.progress.postValue(0)
                }
            }
        }
        viewModel.errorLive.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                // Posting null consumes the error, and the null check above stops that post from
                // being handled again.
                viewModel.errorLive.postValue(null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.progress.postValue(0)
    }

    override fun onPause() {
        super.onPause()
        // Progress is held while the screen is not in the foreground and resumes in onResume.
        viewModel.aiToolUseCase.repository.pauseProgress()
    }

    override fun onResume() {
        super.onResume()
        viewModel.aiToolUseCase.repository.resumeProgress()
        // Three outcomes: go-faster hidden with tvContent shown, the premium icon shown, or the
        // non-premium offer shown. For example, with isShowGeneratingGoFaster and removeAds true
        // and isPremium false, the whole go-faster layout is hidden and tvContent is shown.
        if (isShowGeneratingGoFaster) {
            if (removeAds) {
                if (isPremium) {
                    binding.layoutGoFast.llNoPremium.hide()
                    binding.layoutGoFast.ivPremium.show()
                    binding.tvContent.hide()
                } else {
                    binding.layoutGoFast.root.hide()
                    binding.tvContent.show()
                }
            } else {
                binding.layoutGoFast.llNoPremium.show()
                binding.layoutGoFast.ivPremium.hide()
                binding.tvContent.hide()
            }
        } else {
            binding.layoutGoFast.root.hide()
            binding.tvContent.show()
        }

    }
}
