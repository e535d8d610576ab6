package com.brivaza.global.alledor.ui.main.imageToArt

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentTemplateImgHomeByCategoryBinding
import com.brivaza.global.alledor.ui.main.imageToArt.adapter.ListStyleItemImgMoreStyleAdapter
import com.brivaza.global.alledor.ui.viewmodel.HomeViewModel
import com.brivaza.global.alledor.util.CheckIntegrity
import com.brivaza.global.alledor.util.ext.createProgressHud
import com.brivaza.global.alledor.util.ext.observe
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TemplateImgHomeByCategoryFragment :
    BaseFragment<FragmentTemplateImgHomeByCategoryBinding>() {

    /**
     * viewModels() scopes HomeViewModel to this fragment, so the style list is not shared with
     * other screens.
     */
    private val viewModel : HomeViewModel by viewModels()

    private var adapter: ListStyleItemImgMoreStyleAdapter? = null

    private var styles : MutableList<StyleImgToImgItem>? = null

    private var loadingDialog : KProgressHUD? = null


    private var itemCallback : ListStyleItemImgMoreStyleAdapter.Callback? = null

    override fun createBinding(): FragmentTemplateImgHomeByCategoryBinding {
        return FragmentTemplateImgHomeByCategoryBinding.inflate(layoutInflater)
    }

    override fun addObservers() {
        this.observe(viewModel.styleListResult) { output ->
            when (output) {
                is Resource.Loading -> {
                    this.loadingDialog?.show()
                }
                is Resource.Success -> {
                    output.data?.let {
                        val results = it.data
                        this.loadingDialog?.dismiss()
                        if (!results.isNullOrEmpty()) {
                            // Only the first category whose name equals categoryName is used. With
                            // no match, styles and adapter become null, which clears the list.
                            val result =  results.firstOrNull() {  category ->
                                category.name == categoryName

                            }
                            this.styles = result?.styles
                            this.adapter = styles?.let {
                                ListStyleItemImgMoreStyleAdapter(
                                    requireContext(),
                                    it, object : ListStyleItemImgMoreStyleAdapter.Callback {
                                        // Clicks are forwarded to itemCallback and are dropped
                                        // while it is null.
                                        override fun onStyleClick(item: StyleImgToImgItem, position: Int) {
                                            itemCallback?.onStyleClick(item, position)
                                        }
                                    })
                            }
                            binding.styleRecyclerView.adapter = adapter
                        }
                        this.loadingDialog?.dismiss()
                    }
                }
                is Resource.DataError -> {
                    this.loadingDialog?.dismiss()
                    when (output.errorCode) {
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        this.loadingDialog = requireContext().createProgressHud(
            getString(R.string.loading_please_wait),
            false,
            30
        )
        // The integrity token must resolve before the style request is sent, so both run in order
        // inside one coroutine.
        lifecycleScope.launch {
            val homeViewModel = viewModel
            val integrityToken = CheckIntegrity().verify(requireActivity())
            homeViewModel.loadListStyle(System.currentTimeMillis(), "android", integrityToken)
        }

    }

    override fun initData() {

    }


    /**
     * Set this before the style list arrives. While it is empty, only a category with an empty
     * name can match.
     */
    var categoryName : String = ""

    companion object
}
