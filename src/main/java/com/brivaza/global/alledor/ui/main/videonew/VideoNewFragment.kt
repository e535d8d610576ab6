package com.brivaza.global.alledor.ui.main.videonew

import aitool.StyleFashionViewModel
import analytics.Analytics
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.brararel.VideoNewBaseFragment
import app.brararel.VideoNewClickHandler
import app.brararel.VideoNewListUpdater
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.databinding.FragmentVideoNewBinding
import com.brivaza.global.alledor.ui.main.videonew.adapter.ListStyleCategoryVideoAdapter
import com.brivaza.global.alledor.util.CheckIntegrity
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch

/**
 * Start of the AI Video tab: the video style categories, with a "Recent" row of the user's own
 * video jobs on top.
 */
class VideoNewFragment : VideoNewBaseFragment<FragmentVideoNewBinding>() {

    private val viewModel: StyleFashionViewModel by activityViewModels()
    var adapter: ListStyleCategoryVideoAdapter? = null
    val categories = ArrayList<BaseStyleCategory.StyleBraraRelCategory>()

    // The categories of the style catalog, without the recent row.
    private var styleCategories: List<BaseStyleCategory.StyleBraraRelCategory> = emptyList()

    fun fashionViewModel(): StyleFashionViewModel = viewModel

    override fun createBinding(): FragmentVideoNewBinding = FragmentVideoNewBinding.inflate(layoutInflater)

    override fun setupViews() {
        adapter = ListStyleCategoryVideoAdapter(requireContext(), this)
        binding.rvCategory.adapter = adapter
        binding.llCoin.setOnSingleClickListener(VideoNewClickHandler(this, 0))
        binding.ibSetting.setOnSingleClickListener(VideoNewClickHandler(this, 1))
        binding.ivPremium.setOnSingleClickListener(VideoNewClickHandler(this, 2))
    }

    override fun setupObservers() {
        Analytics.logEvent("AV_View", null)
        viewModel.videoLive.observe(viewLifecycleOwner) { resource ->
            resource.data?.data?.filterIsInstance<BaseStyleCategory.StyleBraraRelCategory>()?.let {
                styleCategories = it
                refreshList()
            }
        }
        // The recent row follows the stored jobs while the screen is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.allJobsFlow.collect { refreshList() }
            }
        }
        lifecycleScope.launch {
            val token = CheckIntegrity().getToken(requireActivity())
            viewModel.loadStyleVideoList("android", System.currentTimeMillis(), token)
        }
        loadNativeAdsInto("see_more_native", binding.flAdsBottom)
    }

    override fun onResumeAds() {
        binding.tvCoin.text = Hawk.get("credit_coin", 0).toString()
    }

    private fun refreshList() {
        viewLifecycleOwner.lifecycleScope.launch(block = VideoNewListUpdater(this, styleCategories))
    }

    /**
     * A style of the catalog opens the instructions screen with its category; a video of the
     * recent row opens its result.
     */
    fun onItemSelected(item: StyleBraraRelItem, category: BaseStyleCategory.StyleBraraRelCategory) {
        if (category.tag == "recent") {
            onItemPreview(item, category)
        } else {
            navigateIfCurrent(
                R.id.nav_video_new,
                VideoNewFragmentDirections.ActionNavVideoNewToInformationFragment(item, category)
            )
        }
    }

    /**
     * A recent video opens its result: the failure screen for a failed job, otherwise the result
     * screen with the video's address.
     */
    fun onItemPreview(item: StyleBraraRelItem, category: BaseStyleCategory.StyleBraraRelCategory) {
        if (item.isFail) {
            navigateIfCurrent(
                R.id.nav_video_new,
                VideoNewFragmentDirections.ActionFragmentGenerateVideoToFragmentResultVideoFail(item)
            )
        } else {
            viewModel.resultUrl.value = item.video
            navigateIfCurrent(
                R.id.nav_video_new,
                VideoNewFragmentDirections.ActionFragmentGenerateVideoToFragmentResultVideoSuccess()
            )
        }
    }

    fun loadNativeNonRemoveFrame(idShowAds: String, frame: FrameLayout, onLoaded: () -> Unit) {
        loadNativeAdsInto(idShowAds, frame, onLoaded)
    }
}
