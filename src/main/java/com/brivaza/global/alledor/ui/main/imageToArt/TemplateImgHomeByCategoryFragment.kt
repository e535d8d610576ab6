/*
 * Shows the styles of one category in a recycler view. initView reads the category name from the
 * "style_category" argument, builds a loading HUD, then fetches an integrity token and asks the
 * shared StyleViewModel for the style list. setupObservers handles the resulting state: it filters
 * the response down to image-to-image categories and shows the one whose name equals categoryName.
 * Every HUD call is null-safe, so a state that arrives before initView has built the HUD is not
 * shown.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentTemplateImgHomeByCategoryBinding
import com.brivaza.global.alledor.ui.main.imageToArt.adapter.ListStyleItemImgMoreStyleAdapter
import aitool.StyleViewModel
import app.main.ui.ImgToImgEvent
import app.main.ui.MainViewModel
import com.brivaza.global.alledor.util.CheckIntegrity
import com.brivaza.global.alledor.util.ext.createProgressHud
import com.brivaza.global.alledor.util.observe
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.launch

/**
 * One page of the all-styles screen: the styles of the category named categoryName. Taps go to
 * itemCallback, else to the image flow.
 */
@AndroidEntryPoint
class TemplateImgHomeByCategoryFragment :
    Hilt_TemplateImgHomeByCategoryFragment<FragmentTemplateImgHomeByCategoryBinding>() {

    /**
     * The style catalogue is shared with the screen that holds the pages.
     */
    private val viewModel: StyleViewModel by activityViewModels()
    /**
     * Activity-scoped, so the ImgToImgEvent emitted on a click goes to the MainViewModel instance
     * shared across the activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private var adapter: ListStyleItemImgMoreStyleAdapter? = null

    /**
     * A mutable copy of the matched category's styles, or null when no category matches, in which
     * case no adapter is built.
     */
    private var styles : MutableList<StyleImgToImgItem>? = null

    private var loadingDialog : KProgressHUD? = null


    /**
     * A public var that can be set from outside; when it is null, clicks emit an ImgToImgEvent
     * instead.
     */
    var itemCallback : ListStyleItemImgMoreStyleAdapter.Callback? = null

    override fun createBinding(): FragmentTemplateImgHomeByCategoryBinding {
        return FragmentTemplateImgHomeByCategoryBinding.inflate(layoutInflater)
    }

    override fun setupObservers() {
        observe(viewModel.stateLive) { output ->
            when (output) {
                is Resource.Loading<*> -> {
                    this.loadingDialog?.show()
                }
                is Resource.Success<*> -> {
                    (output.data as? StyleImageToImageResponse)?.let {
                        // Only StyleImgToImgCategory entries are kept and other category kinds are
                        // dropped; null data gives null results, which leaves the list untouched.
                        val results = it.data?.filterIsInstance<BaseStyleCategory.StyleImgToImgCategory>()
                        this.loadingDialog?.dismiss()
                        if (!results.isNullOrEmpty()) {
                            // The first match wins, so if two categories share a name only the
                            // first one's styles appear; while categoryName is still "" only a
                            // category with an empty name can match.
                            val result =  results.firstOrNull() {  category ->
                                category.name == categoryName

                            }
                            this.styles = result?.styles?.toMutableList()
                            // When styles is null the adapter becomes null, and the recycler view
                            // is then cleared.
                            this.adapter = styles?.let {
                                ListStyleItemImgMoreStyleAdapter(
                                    requireContext(),
                                    it, object : ListStyleItemImgMoreStyleAdapter.Callback {
                                        // Clicks are forwarded to itemCallback; without one (Discover's
                                        // See more) the style opens the image flow, as a row's cell does.
                                        override fun onItemClick(item: StyleImgToImgItem, position: Int) {
                                            itemCallback?.onItemClick(item, position)
                                                ?: mainViewModel.emitEvent(ImgToImgEvent(item))
                                        }
                                    })
                            }
                            binding.styleRecyclerView.adapter = adapter
                        }
                        this.loadingDialog?.dismiss()
                    }
                }
                is Resource.DataError<*> -> {
                    // On an error only the HUD is hidden, and the recycler keeps whatever adapter
                    // it already had.
                    this.loadingDialog?.dismiss()
                }
                else -> Unit
            }
        }
    }

    override fun initView() {
        // "See more" on a Discover row hands on its category.
        arguments?.getParcelable<BaseStyleCategory>("style_category")?.let { categoryName = it.name }
        // The HUD cannot be cancelled by the user, so it stays until a Success or DataError state
        // dismisses it.
        this.loadingDialog = requireContext().createProgressHud(
            getString(R.string.loading_please_wait),
            cancellable = false
        )
        // Launched in lifecycleScope, so the work is cancelled with the fragment's lifecycle. The
        // fetch waits for the token and sends the current time in milliseconds.
        lifecycleScope.launch {
            val integrityToken = CheckIntegrity().getToken(requireContext())
            viewModel.fetchStyleList("android", System.currentTimeMillis(), integrityToken)
        }

    }

    /**
     * Left empty because loading already starts in initView.
     */
    override fun initData() {

    }


    /**
     * Defaults to "" and is overwritten only when the "style_category" argument is present.
     */
    var categoryName : String = ""

    companion object
}
