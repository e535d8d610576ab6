/*
 * Shows the styles of one named category from the shared style-video list as a clickable list,
 * forwarding taps to a callback the host assigns. initView prepares a loading HUD and, in a
 * coroutine, fetches an integrity token before asking the activity-scoped view model to load the
 * list. setupObservers sends every videoLive emission to bindDataStyle, which swaps the
 * RecyclerView adapter. categoryName and itemCallback are read only when data or a click arrives,
 * so they must be set before then to take effect.
 */
package com.brivaza.global.alledor.ui.main.videonew

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import aitool.StyleFashionViewModel
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentTemplateImgHomeByCategoryBinding
import com.brivaza.global.alledor.ui.main.videonew.adapter.ListStyleItemVideoMoreStyleAdapter
import com.brivaza.global.alledor.util.CheckIntegrity
import com.brivaza.global.alledor.util.ext.createProgressHud
import com.brivaza.global.alledor.util.observe

import io.github.rupinderjeet.kprogresshud.KProgressHUD

import kotlinx.coroutines.launch

class TemplateVideoHomeByCategoryFragment :
    Hilt_TemplateVideoHomeByCategoryFragment<FragmentTemplateImgHomeByCategoryBinding>() {
    override fun initData() {

    }

    /**
     * Activity-scoped, so every fragment of the same activity that uses activityViewModels shares
     * this instance and its videoLive data.
     */
    private val viewModel: StyleFashionViewModel by activityViewModels()
    private var adapter: ListStyleItemVideoMoreStyleAdapter? = null
    private var styleList: List<StyleBraraRelItem>? = null
    private var progressHud: KProgressHUD? = null
    /**
     * Read on each item tap rather than captured, so reassigning it later still changes where
     * clicks go; while null, clicks are dropped.
     */
    var itemCallback: ListStyleItemVideoMoreStyleAdapter.Callback? = null
    /**
     * Compared for exact equality against category names in the response; with no match the list
     * is cleared.
     */
    var categoryName: String = ""

    override fun createBinding(): FragmentTemplateImgHomeByCategoryBinding =
        FragmentTemplateImgHomeByCategoryBinding.inflate(layoutInflater)

    override fun setupObservers() {
        observe(viewModel.videoLive, ::bindDataStyle)
    }

    override fun initView() {
        // Created before the load is started so the Loading emission that load triggers has a HUD
        // to show.
        progressHud = requireContext().createProgressHud(getString(R.string.loading_please_wait))
        lifecycleScope.launch {
            // The token is awaited first because the load request takes it as an argument; the
            // timestamp is taken at call time.
            val token = CheckIntegrity().getToken(requireActivity())
            viewModel.loadStyleVideoList("android", System.currentTimeMillis(), token)
        }

    }

    private fun bindDataStyle(resource: Resource<StyleImageToVideoResponse>?) {
        when (resource) {
            is Resource.Loading<StyleImageToVideoResponse> -> {
                progressHud?.show()
            }

            is Resource.Success<StyleImageToVideoResponse> -> {
                val response = resource.data
                if (response != null) {
                    // Only StyleBraraRelCategory entries carry named style lists; any other
                    // BaseStyleCategory subtype is dropped here.
                    val data = response.data?.filterIsInstance<BaseStyleCategory.StyleBraraRelCategory>()
                    progressHud?.dismiss()
                    // An empty or null category list leaves the current adapter and styleList
                    // unchanged.
                    if (!data.isNullOrEmpty()) {
                        // Find the list of styles for the given category
                        val styles =
                            data.firstOrNull { it.name == categoryName }?.styles
                        styleList = styles

                        // If no category matches, styles is null, so adapter becomes null and the
                        // RecyclerView is emptied; e.g. categoryName "Dance" against categories
                        // "Pop" and "Rock" yields null.
                        adapter =
                            styles?.let {
                                ListStyleItemVideoMoreStyleAdapter(requireContext(), it, object :
                                    ListStyleItemVideoMoreStyleAdapter.Callback {
                                    override fun onItemClick(item: StyleBraraRelItem, position: Int) {
                                        itemCallback?.onItemClick(item, position)
                                    }

                                })
                            }
                        binding.styleRecyclerView.adapter = adapter


                    }
                    progressHud?.dismiss()
                }
            }

            is Resource.DataError<StyleImageToVideoResponse> -> {
                progressHud?.dismiss()
                val errorCode = resource.errorCode
            }

            else -> Unit
        }
    }

    companion object
}
