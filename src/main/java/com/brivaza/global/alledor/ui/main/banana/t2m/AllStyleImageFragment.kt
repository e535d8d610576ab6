/*
 * Shows the style catalogue from the activity-scoped StyleViewModel as a tabbed pager, with one
 * TemplateImgHomeByCategoryFragment per category. setupObservers builds the adapter, the tab
 * listener and the tab mediator. The observer from setupListeners feeds each Resource into
 * bindDataStyle, which shows or dismisses the spinner and rebuilds the pages on success. Each page
 * reports taps through onItemClick, which stores the style on the previous back-stack entry and
 * pops this screen.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import telverel.BaseAdFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentAllStyleImageBinding
import com.brivaza.global.alledor.ui.main.imageToArt.TemplateImgHomeByCategoryFragment
import com.brivaza.global.alledor.ui.main.imageToArt.adapter.ListStyleItemImgMoreStyleAdapter
import com.brivaza.global.alledor.util.ext.createProgressHud
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.setOnSingleClickListener
import aitool.StyleViewModel
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import app.alledor.callback.ModePagerAdapter

/**
 * Every style for the text-to-image page, one page per category. A chosen style is handed back
 * to the previous screen under "KEY_STYLE_IMG".
 */
class AllStyleImageFragment :
    BaseAdFragment<FragmentAllStyleImageBinding>(), ListStyleItemImgMoreStyleAdapter.Callback {
    private var progressDialog: KProgressHUD? = null
    private var pagerAdapter: ModePagerAdapter? = null
    /**
     * Scoped to the activity, so the catalogue is shared with the other style screens.
     */
    private val viewModel: StyleViewModel by activityViewModels()
    private var selectedCategory = "All"
    private var isFirstLoad = true

    /**
     * Reads the adapter's own item list, so adding to it or clearing it changes what the pager
     * shows. It casts pagerAdapter, so it may only be read after setupObservers has assigned the
     * adapter.
     */
    @Suppress("UNCHECKED_CAST")
    private val pages: ArrayList<Fragment>
        get() = pagerAdapter?.items as ArrayList<Fragment>

    override fun onItemClick(item: StyleImgToImgItem, position: Int) {
        // Hand the chosen style back to the previous screen and leave this one
        val navController = findNavController()
        // With no previous entry the style is dropped, but the screen still closes.
        navController.previousBackStackEntry?.savedStateHandle?.set("KEY_STYLE_IMG", item)
        navController.popBackStack()
    }

    override fun setupViews() {
        binding.ibClose.setOnSingleClickListener {
            findNavController().popBackStack()
        }

    }

    override fun setupListeners() {
        observe(viewModel.stateLive, ::bindDataStyle)
    }

    override fun setupObservers() {
        progressDialog = requireContext().createProgressHud(
            getString(R.string.loading_please_wait)
        )
        pagerAdapter = ModePagerAdapter(this, 0)
        binding.vpTemplate.adapter = pagerAdapter
        // ViewPager2 keeps up to three pages on each side of the current one alive instead of
        // recreating them on swipe.
        binding.vpTemplate.offscreenPageLimit = 3
        binding.tlCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab with no text keeps the last category instead of setting null.
                selectedCategory = tab?.text?.toString() ?: selectedCategory
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Each tab is named from the page at the same index, so tab order follows the category
        // order of the response. The mediator rebuilds the tabs when the adapter reports a change.
        TabLayoutMediator(binding.tlCategory, binding.vpTemplate) { tab, position ->
            tab.text = (pages[position] as TemplateImgHomeByCategoryFragment).categoryName
        }.attach()

    }

    override fun createBinding(): FragmentAllStyleImageBinding {
        return FragmentAllStyleImageBinding.inflate(layoutInflater)
    }

    private fun bindDataStyle(state: Resource<StyleImageToImageResponse>) {
        when (state) {
            is Resource.Loading<*> -> {
                // The spinner shows only until the first Success. An error does not clear
                // isFirstLoad, so the next Loading shows it again.
                if (isFirstLoad) {
                    progressDialog?.show()
                }
            }

            is Resource.Success<*> -> {
                isFirstLoad = false
                progressDialog?.dismiss()
                // Each success rebuilds the pages, so repeated emissions never duplicate them.
                val categories = (state.data as? StyleImageToImageResponse)?.data ?: return
                pages.clear()
                categories.forEach { category ->
                    pages.add(TemplateImgHomeByCategoryFragment().apply {
                        categoryName = category.name
                        itemCallback = this@AllStyleImageFragment
                    })
                }
                // Without this call the pager and the attached tab mediator would keep showing the
                // previous pages.
                pagerAdapter?.notifyDataSetChanged()
            }

            is Resource.DataError<*> -> {
                // An error only hides the spinner and leaves both the pages and isFirstLoad as
                // they were.
                progressDialog?.dismiss()
            }

            else -> {

            }
        }
    }
}
