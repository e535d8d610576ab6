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
import com.bumptech.glide.d_2
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.data.remote.Status
import app.dialog.ChooseStyleFashionDialog
import fashion.AllStyleClickHandler
import app.fashion.FashionInformationBase
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.launch
import app.feature.mixed.CategoryClickAction2
import observers.observeResource
import app.ui.style.StyleItemAdapter
import com.brivaza.global.alledor.databinding.FragmentAllStyleFashionBinding
import androidx.viewbinding.ViewBindings

/**
 * Lists fashion styles from the shared view model. Tapping a style opens a choice dialog for it.
 */
class AllStyleFashionFragment : FashionInformationBase<FragmentAllStyleFashionBinding>() {
    /**
     * Scoped to the activity, so the styles resource is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    val viewModel by activityViewModels<StyleFashionViewModel>()
    val styles: ArrayList<Any> = ArrayList()
    var adapter: StyleItemAdapter? = null
    var loadingDialog: KProgressHUD? = null
    var chooseDialog: ChooseStyleFashionDialog? = null

    override fun setupViews() {
        binding.ibClose.setOnSingleClickListener(AllStyleClickHandler(this, 0))
        binding.ibHome.setOnSingleClickListener(AllStyleClickHandler(this, 1))
    }

    override fun setupListeners() {
        observeResource(viewModel.stylesResource, ::bindDataStyle)
    }

    /**
     * Loading shows the dialog, and success or error dismisses it. On error the list is left
     * unchanged. Until setupObservers creates the dialog and adapter, the safe calls make these
     * updates do nothing.
     */
    private fun bindDataStyle(state: Resource<List<Any>>) {
        when (state.status) {
            Status.LOADING -> {
                loadingDialog?.show()
            }

            Status.SUCCESS -> {
                loadingDialog?.dismiss()
                adapter?.submitList(state.data)
            }

            Status.ERROR -> {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Required views are checked in layout order, and id names the one that failed.
     */
    override fun bindingInflater(): FragmentAllStyleFashionBinding {
        val view = layoutInflater.inflate(R.layout.fragment_all_style_fashion, null, false)
        var id = R.id.cl_app_bar
        if ((ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_app_bar)) != null) {
            id = R.id.fl_ads_bottom
            val flAdsBottom = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_ads_bottom)
            if (flAdsBottom != null) {
                id = R.id.ib_close
                val ibClose = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.ib_close)
                if (ibClose != null) {
                    id = R.id.ib_home
                    val ibHome = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.ib_home)
                    if (ibHome != null) {
                        id = R.id.rv_style
                        val rvStyle = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_style)
                        if (rvStyle != null) {
                            return FragmentAllStyleFashionBinding(view as ConstraintLayout, flAdsBottom, ibClose, ibHome, rvStyle)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupObservers() {
        Analytics.logEvent("FS_allstyle_view", null)
        loadingDialog = android.support.v4.media.session.b_2.G(
            requireContext(), getString(R.string.loading_please_wait), true, 22
        )
        // Shown here as well as on LOADING, so it is visible before the first state arrives. A
        // later SUCCESS or ERROR dismisses it.
        loadingDialog?.show()
        adapter = StyleItemAdapter(requireContext(), this)
        binding.rvStyle.adapter = adapter
        // Runs in lifecycleScope, so the request is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            viewModel.getStyles()
        }
    }

    /**
     * Every click builds a new dialog and replaces the chooseDialog reference. The category goes
     * to the callback, not to the dialog.
     */
    fun onStyleClick(
        item: StyleImgFashionItem,
        styleImgFashionCategory: StyleImgFashionCategory,
    ) {
        Analytics.logEvent("FS_allstyle_click_" + d_2.U(item.name), null)
        val callback = CategoryClickAction2(25, this, styleImgFashionCategory)
        val dialog = ChooseStyleFashionDialog()
        dialog.item = item
        dialog.listener = callback
        chooseDialog = dialog
        // Shown through parentFragmentManager, so the dialog belongs to the same manager as this
        // fragment.
        dialog.show(parentFragmentManager, "chooseDialog")
    }
}
