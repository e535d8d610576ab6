/*
 * Shows the style catalog as one pager page per category, with a tab strip labelled from each
 * page's category name. setupObservers creates the progress HUD, pager adapter, tab listener and
 * tab mediator, while initData observes the home view model's style list. Each successful result
 * rebuilds the page list, loads it into the adapter and moves the pager back to the last chosen
 * category. A style tapped inside a page comes back to onItemClick, which opens a preview sheet
 * whose regenerate action stores the style in the shared generate-photo view model and returns to
 * the generate photo screen.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentAllStyleImageBinding
import com.brivaza.global.alledor.databinding.ItemTabCategoryBinding
import com.brivaza.global.alledor.ui.main.imageToArt.adapter.CategoryImgViewPagerAdapter
import com.brivaza.global.alledor.ui.main.imageToArt.adapter.ListStyleItemImgMoreStyleAdapter
import com.brivaza.global.alledor.ui.main.imageToArt.dialog.ChooseAnotherStyleDialogFragment
import com.brivaza.global.alledor.ui.viewmodel.GeneratePhotoViewmodel
import com.brivaza.global.alledor.ui.viewmodel.HomeViewModel
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.ext.createProgressHud
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.ext.toSnakeCase as toEventName
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD

/**
 * Implements the list adapter's Callback so that every category page it creates can send item taps
 * back here.
 */
@AndroidEntryPoint
class AllStyleImageFragment :
    Hilt_AllStyleImageFragment<FragmentAllStyleImageBinding>(),
    ListStyleItemImgMoreStyleAdapter.Callback {

    /**
     * Stays null until setupObservers runs, so the safe-call show and dismiss calls do nothing
     * before then.
     */
    private var progressDialog: KProgressHUD? = null

    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * in the same activity.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val generatePhotoViewModel by activityViewModels<GeneratePhotoViewmodel>()

    private var categoryAdapter: CategoryImgViewPagerAdapter? = null
    /**
     * The tab mediator reads this list by position to label tabs, so it must hold the same pages
     * in the same order as the adapter's list.
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * This is the tag of the last tab the user picked. After a reload the pager returns to the
     * page with this category name, or to index 0 if no page has it.
     */
    private var selectedCategory: String = "All"
    /**
     * Stays true until the first successful bind. Until then, tab selections do not overwrite
     * selectedCategory, so the tab picked automatically when pages first appear cannot replace the
     * remembered category.
     */
    private var isFirstSelection = true

    override fun onItemClick(item: StyleImgToImgItem, position: Int) {
        // Event names come from the item name through the toSnakeCase alias.
        item.name.toEventName().let {
            logFirebaseEvent("ITA_AS_Click_$it")
        }
        val bottomSheet = ChooseAnotherStyleDialogFragment.newInstance(
            hideTvIcon = removeAds,
            styleImgToImgItem = item,
            callback = object : ChooseAnotherStyleDialogFragment.Callback {
                override fun onRegenerate() {
                    item.name.toEventName().let {
                        logFirebaseEvent("ITA_AS_Preview_ReGen_$it")
                    }
                    generatePhotoViewModel.selectedStyle.chooseStyleItem(item)

                    val navController = findNavController()
                    // With inclusive false this returns to an existing generate photo entry and
                    // keeps it on the stack. It returns false when no such entry exists.
                    val popped = navController.popBackStack(
                        R.id.fragment_generate_photo,
                        inclusive = false
                    )
                    if (!popped) {
                        // This is the fallback when the generate photo screen is not on the back
                        // stack, so a new copy is opened.
                        navController.navigate(R.id.fragment_generate_photo, null, null)
                    }
                }

                override fun onClose() {
                    item.name.toEventName().let {
                        logFirebaseEvent("ITA_AS_Preview_X_$it")
                    }
                }
            }
        )
        // The preview-view event is logged after the sheet is shown.
        bottomSheet.show(parentFragmentManager, bottomSheet.tag)
        item.name.toEventName().let {
            logFirebaseEvent("ITA_AS_Preview_View_$it")
        }
    }

    override fun initView() {
        binding.ibClose.setOnSingleClickListener {
            findNavController().navigateUp()
        }
    }

    override fun initData() {
        // The cast is unchecked because the observed value is not typed as this Resource. A null
        // value is ignored by bindDataStyle.
        observe(homeViewModel.styleListResult) { @Suppress("UNCHECKED_CAST") bindDataStyle(it as Resource<StyleImageToImageResponse>?) }
    }

    private fun bindDataStyle(result: Resource<StyleImageToImageResponse>?) {
        result ?: return
        when (result) {
            is Resource.Loading -> {
                progressDialog?.show()
            }
            is Resource.Success -> {
                result.data?.let {
                    val listCategory = it.data
                    progressDialog?.dismiss()
                    // A null or empty category list leaves the current pages and adapter as they
                    // are.
                    if (!listCategory.isNullOrEmpty()) {
                        fragments.clear()
                        listCategory.forEach { category ->
                            val categoryName = category.name
                            // Each page gets its category name and this fragment as its item
                            // callback.
                            val fragment = TemplateImgHomeByCategoryFragment().apply {
                                this.categoryName = categoryName
                                this.itemCallback = this@AllStyleImageFragment
                            }
                            fragments.add(fragment)
                        }

                        // The adapter's page list is replaced as a whole and then fully refreshed.
                        categoryAdapter?.let { adapter ->
                            adapter.fragments.clear()
                            adapter.fragments.addAll(fragments)
                            adapter.notifyDataSetChanged()
                        }

                        var selectedIndex = 0
                        // For example, with pages [All, Anime, Sketch] and selectedCategory
                        // "Sketch", matchedIndex is 2. If the remembered category is missing from
                        // the new list, the result is -1 and index 0 is kept.
                        val matchedIndex = fragments.indexOfFirst {
                            (it as? TemplateImgHomeByCategoryFragment)?.categoryName == selectedCategory
                        }
                        if (matchedIndex != -1) {
                            selectedIndex = matchedIndex
                        }

                        // This is cleared before setCurrentItem, so the tab selection caused by
                        // the jump and every later tap update selectedCategory.
                        isFirstSelection = false
                        // Passing false jumps straight to the page without animating through the
                        // pages in between.
                        binding.vpTemplate.setCurrentItem(selectedIndex, false)
                    }
                    progressDialog?.dismiss()
                }
            }
            is Resource.DataError -> {
                progressDialog?.dismiss()
                result.errorCode
            }
        }
    }

    override fun createBinding(): FragmentAllStyleImageBinding {
        return FragmentAllStyleImageBinding.inflate(layoutInflater)
    }

    override fun setupObservers() {
        logFirebaseEvent("ITA_AS_View")
        progressDialog = requireContext().createProgressHud(
            getString(R.string.loading_please_wait),
            cancellable = false
        )
        categoryAdapter = CategoryImgViewPagerAdapter(requireActivity())
        binding.vpTemplate.adapter = categoryAdapter
        // Keeps up to three pages on each side of the current one alive.
        binding.vpTemplate.offscreenPageLimit = 3

        binding.tlCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // The tag holds the category name that the mediator set.
                if (!isFirstSelection) selectedCategory = tab.tag.toString()
                applyTabStyle(tab, R.drawable.bg_radius_16dp_blue)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                applyTabStyle(tab, R.drawable.bg_radius_16dp)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The mediator calls this block for each position. The name is null if fragments has fewer
        // entries than the adapter.
        TabLayoutMediator(binding.tlCategory, binding.vpTemplate) { tab, position ->
            val categoryName =
                (fragments.getOrNull(position) as? TemplateImgHomeByCategoryFragment)?.categoryName
            val itemTabBinding = ItemTabCategoryBinding.inflate(layoutInflater)
            itemTabBinding.tabText.text = categoryName
            tab.customView = itemTabBinding.root
            tab.tag = categoryName
            applyTabStyle(tab, R.drawable.bg_radius_16dp)
        }.attach()
    }

    // Styles the tab's custom view with the given background
    private fun applyTabStyle(tab: TabLayout.Tab?, backgroundRes: Int) {
        // Tabs without a custom view are skipped.
        val tabView = tab?.customView ?: return
        val itemTabBinding = ItemTabCategoryBinding.bind(tabView)
        val tvTabText = itemTabBinding.tabText
        // The style is first reset to normal. Poppins medium is applied only when the font
        // resource loads, and otherwise the default typeface stays.
        tvTabText.setTypeface(null, Typeface.NORMAL)
        val typeface = ResourcesCompat.getFont(tabView.context, R.font.poppins_medium)
        if (typeface != null) {
            tvTabText.typeface = typeface
        }
        tvTabText.setBackgroundResource(backgroundRes)
        tvTabText.setTextColor(ContextCompat.getColor(tabView.context, R.color.white))
        // Converts 12dp to pixels, so density 2.0 gives 24px. The vertical padding of 16 is in raw
        // pixels.
        val horizontalPaddingPx = (12 * tabView.context.resources.displayMetrics.density).toInt()
        tvTabText.setPadding(horizontalPaddingPx, 16, horizontalPaddingPx, 16)
    }

}
