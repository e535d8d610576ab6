/*
 * Shows video styles as swipeable category pages with tabs, fed by templateViewModel.videoLive.
 * bindDataStyle flattens the StyleBraraRelCategory entries into styles and filters them by
 * selectedCategory. It then derives one page per distinct category and rebuilds the pages only
 * when that list of names changes. A style tapped on any page opens ChooseAnotherVideoStyleDialog.
 * Its callback stores the style in the activity-scoped view model, then navigates to the picture
 * chooser. The companion offers a helper that styles a tab's custom view.
 */
package com.brivaza.global.alledor.ui.main.videonew

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import analytics.Analytics
import android.graphics.Typeface
import com.brivaza.global.alledor.util.ext.createProgressHud
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.util.ext.toSnakeCase
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.data.remote.Resource
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.databinding.FragmentAllStyleVideoBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import app.feature.mixed.TaggedHolder
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import app.dialog.video.ProgressCallback
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import androidx.fragment.app.Fragment
import android.widget.TextView
import app.alledor.callback.ModePagerAdapter
import stylelist.StyleVideoItemListener
import app.brararel.AllStyleVideoBaseFragment
import app.dialog.video.ChooseAnotherVideoStyleDialog
import aitool.StyleFashionViewModel
import app.ui.result.ActionFragmentResultVideoSuccessToFragmentBraraRel
import com.brivaza.global.alledor.ui.main.videonew.adapter.ListStyleItemVideoMoreStyleAdapter

@AndroidEntryPoint
class AllStyleVideoFragment :
    AllStyleVideoBaseFragment<FragmentAllStyleVideoBinding>(),
    StyleVideoItemListener {

    override fun createBinding(): FragmentAllStyleVideoBinding {
        return FragmentAllStyleVideoBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity, whose video style list the screen that opens this one has loaded
     * (this screen is a destination of the main navigation host, which has no parent fragment).
     */
    private val templateViewModel: StyleFashionViewModel by viewModels(ownerProducer = {
        requireActivity()
    })
    /**
     * This has the same owner and class as templateViewModel, so both resolve to one instance.
     * This reference is used to write selectedVideoStyle.
     */
    private val styleViewModel: StyleFashionViewModel by activityViewModels()

    private var styleAdapter: ModePagerAdapter? = null

    private val categoryList = arrayListOf<Any>()
    /**
     * "All" turns off the category filter in bindDataStyle.
     */
    private var selectedCategory = "All"
    private var isFirstTab = true
    override fun onStyleItemClick(item: StyleBraraRelItem, position: Int) {
        // Event names end in the style name converted to snake case.
        Analytics.logEvent("AV_AS_Click_" + item.name.toSnakeCase(), null)
        val dialog = ChooseAnotherVideoStyleDialog()
        // Runs when the dialog reports through its callback. The style is stored before
        // navigating, and navigation goes through navigateIfCurrent with this screen's destination
        // id.
        dialog.callback = ProgressCallback {
            // The chosen style's own flow: its picture chooser.
            styleViewModel.selectedVideoStyle.value = item
            navigateIfCurrent(R.id.fragment_all_style_video, ActionFragmentResultVideoSuccessToFragmentBraraRel(item))
        }
        dialog.style = item

        dialog.show(parentFragmentManager, dialog.tag)
        Analytics.logEvent("AV_AS_Preview_View_" + item.name.toSnakeCase(), null)
    }

    private var loadingDialog: KProgressHUD? = null
    override fun setupObservers() {
        // observe passes the resource, possibly null, to bindDataStyle.
        observe(templateViewModel.videoLive, ::bindDataStyle)
    }

    override fun setupListeners() {
        with(binding) {
            ibClose.setOnSingleClickListener {
                requireParentFragment().findNavController().popBackStack()
            }
        }
    }


    override fun setupViews() {
        Analytics.logEvent("AV_AS_View", null)
        // A new progress HUD is created each time the view is set up.
        loadingDialog = requireContext().createProgressHud(getString(R.string.loading_please_wait))

        styleAdapter = ModePagerAdapter(this, 1)
        binding.vpTemplate.apply {
            adapter = styleAdapter
            // Keeps up to three pages on each side of the current page alive.
            offscreenPageLimit = 3
        }
        binding.tlCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        val tabLayout = binding.tlCategory
        val viewPager = binding.vpTemplate
        // The title lambda casts each adapter item to TemplateVideoHomeByCategoryFragment, so a
        // page of any other type throws ClassCastException. Each tab shows its page's
        // categoryName.
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager
        ) { tab, position ->
            tab.text = ((styleAdapter?.items as ArrayList<*>)[position] as TemplateVideoHomeByCategoryFragment).categoryName
        }
        // Attached before any data arrives. The mediator rebuilds the tabs when
        // notifyDataSetChanged reports new pages.
        tabLayoutMediator.attach()
    }


    private fun bindDataStyle(resource: Resource<StyleImageToVideoResponse>?) {
        // Other category types are dropped. A null at any level, such as a resource without data,
        // returns without touching the pages.
        val styleBraraRelList = resource?.data?.data?.filterIsInstance<BaseStyleCategory.StyleBraraRelCategory>()?.flatMap { it.styles } ?: return
        val list = if (selectedCategory != "All") {
            styleBraraRelList.filter { it.nameCategory == selectedCategory }
        } else {
            styleBraraRelList
        }
        // One page per category left after the filter, each showing that category's styles.
        val pages = styleAdapter?.items as? ArrayList<Fragment> ?: return
        // Each page loads the list again, which comes back here: the pages stay while their categories do.
        val names = list.map { it.nameCategory }.distinct()
        // Equal names mean the pages already match, which ends the round trip described above.
        if (pages.map { (it as TemplateVideoHomeByCategoryFragment).categoryName } == names) return
        // The adapter's own list is cleared and refilled in place, then one full refresh redraws
        // the pager and its tabs.
        pages.clear()
        names.mapTo(pages) { name ->
            TemplateVideoHomeByCategoryFragment().apply {
                categoryName = name
                itemCallback = object : ListStyleItemVideoMoreStyleAdapter.Callback {
                    // Clicks on every page go to onStyleItemClick.
                    override fun onItemClick(item: StyleBraraRelItem, position: Int) = onStyleItemClick(item, position)
                }
            }
        }
        styleAdapter?.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun styleTabView(
            context: AllStyleVideoFragment,
            selectionResult: TabLayout.Tab?,
            bgRes: Int,
        ) {
            // A null tab or a tab without a custom view is left untouched.
            selectionResult?.customView?.let {
                val binding = TaggedHolder.bind(it)
                (binding.secondary as TextView).apply {
                    // The typeface is reset to normal first, so it stays normal when getFont
                    // yields null.
                    setTypeface(null, Typeface.NORMAL)
                    val typeface = ResourcesCompat.getFont(
                        it.context, R.font.poppins_medium
                    )
                    typeface?.let {
                        setTypeface(it)
                    }
                    setBackgroundResource(bgRes)
                    setTextColor(
                        it.context.getColor(
                            com.brinedor.proxads.R.color.white
                        )
                    )
                    // Horizontal padding is 12dp converted to pixels, so at density 3 it is 36 px.
                    val paddingPx = (12 * it.context.resources.displayMetrics.density).toInt()
                    // Vertical padding is 16 raw pixels and is not scaled by density.
                    setPadding(paddingPx, 16, paddingPx, 16)
                }
            }
        }
    }
}
