/*
 * Lists image-to-image style categories and routes taps onward. Two view models are created lazily
 * from ActivityViewModelOwnerAllGetter results. setupData fetches the style list with an integrity
 * token, and the StyleViewModel's stateLive feeds bindStyles, which refills the category adapter.
 * A tapped style opens ChooseStyleDialogFragment with a source key made from its name. The coin
 * count is reread on every resume, and onListIdle binds the ad rows that are currently laid out.
 */
package com.brivaza.global.alledor.ui.main.i2a

import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import aitool.StyleViewModel
import app.alledor.photo.ActivityViewModelOwnerAllGetter
import app.alledor.photo.HiltImgToArtBase
import app.alledor.photo.ImgToArtClickHandler
import app.alledor.photo.ImgToArtScrollListener
import app.alledor.photo.StyleSelectListener
import app.main.ui.MainViewModel
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentImgToArtBinding
import com.brivaza.global.alledor.ui.main.i2a.adapter.ListStyleCategoryAdapter
import com.brivaza.global.alledor.ui.main.i2a.dialog.ChooseStyleDialogFragment
import com.brivaza.global.alledor.util.CheckIntegrity
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * Home of the AI Image tab: the style catalogue by category. A tapped style opens its preview,
 * and choosing it goes on to photo picking.
 */
@AndroidEntryPoint
class ImgToArtFragment : HiltImgToArtBase<FragmentImgToArtBinding>() {

    /**
     * Kinds 0 to 2 of ActivityViewModelOwnerAllGetter supply the store, creation extras and
     * factory; each result is cast, so a wrong type throws ClassCastException on first access.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModelLazy: Lazy<MainViewModel> = createViewModelLazy(
        MainViewModel::class,
        { ActivityViewModelOwnerAllGetter(this, 0)() as ViewModelStore },
        { ActivityViewModelOwnerAllGetter(this, 1)() as CreationExtras },
        { ActivityViewModelOwnerAllGetter(this, 2)() as ViewModelProvider.Factory },
    )

    /**
     * Uses the same pattern with kinds 3 to 5; it holds a Lazy StyleViewModel that is read through
     * .value.
     */
    @Suppress("UNCHECKED_CAST")
    val stateFlow: Lazy<StyleViewModel> = createViewModelLazy(
        StyleViewModel::class,
        { ActivityViewModelOwnerAllGetter(this, 3)() as ViewModelStore },
        { ActivityViewModelOwnerAllGetter(this, 4)() as CreationExtras },
        { ActivityViewModelOwnerAllGetter(this, 5)() as ViewModelProvider.Factory },
    )

    /**
     * Set in setupViews; bindStyles reads it and throws UninitializedPropertyAccessException if it
     * runs before then.
     */
    lateinit var categoryAdapter: ListStyleCategoryAdapter

    // Cancelled by the tab collector (EmitDispatcher) when another tab is selected.
    var runningJob: Job? = null

    override fun createBinding(): FragmentImgToArtBinding = FragmentImgToArtBinding.inflate(layoutInflater)

    override fun isImgToArtScreen(): Boolean = true

    override fun setupViews() {
        categoryAdapter = ListStyleCategoryAdapter(requireContext(), this)
        binding.rvCategory.adapter = categoryAdapter
        binding.rvCategory.addOnScrollListener(ImgToArtScrollListener(this))
    }

    override fun setupListeners() {
        // ImgToArtClickHandler kinds 0, 1 and 2 handle the coin, settings and premium buttons.
        binding.llCoin.setOnSingleClickListener(ImgToArtClickHandler(this, 0))
        binding.ibSetting.setOnSingleClickListener(ImgToArtClickHandler(this, 1))
        binding.ibPremium.setOnSingleClickListener(ImgToArtClickHandler(this, 2))
    }

    override fun setupObservers() {
        // Bound to the view's lifecycle, so updates stop with the view and a new view is given the
        // latest value again.
        stateFlow.value.stateLive.observe(viewLifecycleOwner, ::bindStyles)
    }

    override fun setupData() {
        val styleViewModel = stateFlow.value
        // The fetch starts only after the token has been returned, inside a coroutine tied to the
        // view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            val token = CheckIntegrity().getToken(requireContext())
            styleViewModel.fetchStyleList("android", System.currentTimeMillis(), token)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reread on each resume so that a balance changed elsewhere shows on return; it is 0 when
        // nothing is stored.
        binding.tvCoin.text = Hawk.get("credit_coin", 0).toString()
    }

    private fun bindStyles(resource: Resource<*>) {
        // The spinner shows only while loading; any other state hides it.
        binding.pbLoading.isVisible = resource is Resource.Loading
        // Only StyleImgToImgCategory entries are kept; any resource whose data is not such a
        // response returns here and leaves the rows unchanged.
        val categories = (resource.data as? StyleImageToImageResponse)?.data?.filterIsInstance<BaseStyleCategory.StyleImgToImgCategory>() ?: return
        categoryAdapter.categories.clear()
        categoryAdapter.categories.addAll(categories)
        categoryAdapter.notifyDataSetChanged()
    }

    fun onItemClick(item: StyleImgToImgItem, category: BaseStyleCategory.StyleImgToImgCategory) {
        // Spaces are dropped and the name is lowercased, so "Oil Painting" becomes "oilpainting".
        val source = item.name.replace(" ", "").lowercase()
        ChooseStyleDialogFragment.newInstance(item, StyleSelectListener(source, category, this))
            .show(childFragmentManager, "ChooseStyleDialog")
    }

    companion object {
        /**
         * Plays the ad rows that are on screen once the list has come to rest.
         */
        @JvmStatic
        fun onListIdle(fragment: ImgToArtFragment) {
            // Only attached children are visited, which are the rows now laid out; each ad holder
            // among them is bound again.
            val list = fragment.binding.rvCategory
            for (i in 0 until list.childCount) {
                val holder = list.getChildViewHolder(list.getChildAt(i))
                if (holder is ListStyleCategoryAdapter.AdsViewHolder) holder.bindItem()
            }
        }
    }
}
