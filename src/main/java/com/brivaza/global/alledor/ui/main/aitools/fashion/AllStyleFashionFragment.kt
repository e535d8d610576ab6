/*
 * Lists fashion styles in a grid and opens a choose dialog for the tapped style. With no figure
 * row in the arguments, the list comes from the activity-scoped view model's fashionLive, and a
 * progress dialog covers the load. With a figure row, its styles are wrapped as one category and
 * fed straight to the same binder, and no network load runs. A tap on a figure style opens the
 * video dialog and leads to the figure photos screen. Any other tap opens the fashion dialog and
 * leads to the information screen.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import com.brivaza.global.alledor.util.setOnSingleClickListener
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import aitool.StyleFashionViewModel
import analytics.Analytics
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.data.dto.home.style.StyleImageFashionResponse
import com.brivaza.global.alledor.util.CheckIntegrity
import app.dialog.ChooseStyleFashionDialog
import app.dialog.video.ChooseStyleVideoDialog
import androidx.core.os.bundleOf
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import app.dialog.StyleDialogCallback
import app.fashion.AllStyleFashionClickHandler
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.util.ext.createProgressHud
import com.brivaza.global.alledor.util.ext.toSnakeCase
import com.brivaza.global.alledor.util.observe
import app.fashion.FashionInformationBase
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.launch
import app.ui.style.StyleItemAdapter
import com.brivaza.global.alledor.databinding.FragmentAllStyleFashionBinding
import androidx.viewbinding.ViewBindings

class AllStyleFashionFragment : FashionInformationBase<FragmentAllStyleFashionBinding>() {
    /**
     * Scoped to the activity, so the loaded fashion list outlives this fragment and is shared with
     * other fragments of that activity using the same view model.
     */
    val viewModel by activityViewModels<StyleFashionViewModel>()
    val styles: ArrayList<Any> = ArrayList()
    var adapter: StyleItemAdapter? = null
    var loadingDialog: KProgressHUD? = null
    /**
     * Keeps the last fashion dialog shown, so other code can reach it after show returns.
     */
    var chooseDialog: ChooseStyleFashionDialog? = null

    /**
     * The figure row that Discover's See more hands on; its styles are listed in place of the
     * fashion catalog and lead on as a figure cell does.
     */
    private val figures get() = arguments?.getParcelable<BaseStyleCategory>("style_category") as? BaseStyleCategory.StyleFigureCategory

    override fun setupViews() {
        binding.ibClose.setOnSingleClickListener(AllStyleFashionClickHandler(this, 0))
        binding.ibHome.setOnSingleClickListener(AllStyleFashionClickHandler(this, 1))
    }

    override fun setupListeners() {
        // A figure row is already bound in setupObservers, so server results are observed only
        // when there is none.
        if (figures == null) viewLifecycleOwner.observe(viewModel.fashionLive, ::bindDataStyle)
    }

    /**
     * Loading shows the progress dialog, and both Success and DataError dismiss it. Success
     * replaces the adapter's whole list in place, so nothing is bound while the adapter is still
     * null.
     */
    private fun bindDataStyle(state: Resource<StyleImageFashionResponse>) {
        when (state) {
            is Resource.Loading -> {
                loadingDialog?.show()
            }

            is Resource.Success -> {
                loadingDialog?.dismiss()
                adapter?.let {
                    @Suppress("UNCHECKED_CAST")
                    val items = it.items as ArrayList<Any?>
                    items.clear()
                    // A null response or null data clears the grid and leaves it empty.
                    items.addAll(state.data?.data.orEmpty())
                    it.notifyDataSetChanged()
                }
            }

            is Resource.DataError -> {
                loadingDialog?.dismiss()
            }
        }
    }

    override fun createBinding() = FragmentAllStyleFashionBinding.inflate(layoutInflater)

    override fun setupObservers() {
        Analytics.logEvent("FS_allstyle_view", null)
        // Created before the figure check, so the Success bound for a figure row also dismisses it
        // right after it is shown.
        loadingDialog = requireContext().createProgressHud(getString(R.string.loading_please_wait), cancellable = true)
        loadingDialog?.show()
        adapter = StyleItemAdapter(requireContext(), this)
        binding.rvStyle.adapter = adapter
        figures?.let { row ->
            val styles = row.styles.map { StyleImgFashionItem(it.id, it.name, it.image, it.video, it.gif, it.coin) }
            // Returning here skips the server load. Example: a row with three styles becomes one
            // category holding three fashion items, with status 200.
            return bindDataStyle(Resource.Success(StyleImageFashionResponse(200, listOf(StyleImgFashionCategory(row.id, row.name, row.tag, styles)))))
        }
        lifecycleScope.launch {
            // Sends the platform, the current time in milliseconds and an integrity token. The
            // result arrives through fashionLive, not as a return value.
            viewModel.loadStyleFashionList("android", System.currentTimeMillis(), CheckIntegrity().getToken(requireContext()))
        }
    }

    /**
     * Logs a click event named after the style in snake case, then picks the dialog by whether the
     * id belongs to the figure row.
     */
    fun onStyleClick(
        item: StyleImgFashionItem,
        styleImgFashionCategory: StyleImgFashionCategory,
    ) {
        Analytics.logEvent("FS_allstyle_click_" + item.name.toSnakeCase(), null)
        // Matches only when a figure row exists and one of its styles has the same id. Otherwise
        // the fashion dialog below is used.
        figures?.styles?.firstOrNull { it.id == item.id }?.let { figure ->
            val figureDialog = ChooseStyleVideoDialog()
            figureDialog.style = figure
            // The original figure style, not the converted item, is passed on under "style_video".
            figureDialog.callback = { findNavController().navigate(R.id.nav_style_figures_photos, bundleOf("style_video" to figure)) }
            return figureDialog.show(parentFragmentManager, "video")
        }
        val dialog = ChooseStyleFashionDialog()
        // Choosing the style opens the fashion information screen with the style and its category.
        val callback = object : StyleDialogCallback {
            override fun onChoose(name: String) {
                dialog.dismiss()
                findNavController().navigate(
                    AllStyleFashionFragmentDirections.ActionToInformationFashionFragment(item, styleImgFashionCategory)
                )
            }
        }
        dialog.item = item
        dialog.listener = callback
        chooseDialog = dialog
        dialog.show(parentFragmentManager, "chooseDialog")
    }
}
