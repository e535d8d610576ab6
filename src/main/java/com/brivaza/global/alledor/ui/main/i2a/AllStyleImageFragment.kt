/*
 * Shows every style category as a tab with its own page, using the state in the activity-scoped
 * StyleViewModel. setupObservers builds the pager adapter and the tab mediator. setupListeners
 * subscribes bindDataStyle to the state, and bindDataStyle rebuilds the pages only when the
 * category names change. Each page reports item clicks back through onItemClick, which opens a
 * preview dialog. Confirming the dialog stores the style in AiToolViewModel and returns to the
 * generate screen.
 */
package com.brivaza.global.alledor.ui.main.i2a

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import analytics.Analytics
import app.alledor.photo.HiltAllStyleBase
import app.alledor.callback.ModePagerAdapter
import app.generating.ChooseAnotherStyleDialog
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentAllStyleImageBinding
import com.brivaza.global.alledor.ui.main.imageToArt.TemplateImgHomeByCategoryFragment
import com.brivaza.global.alledor.ui.main.imageToArt.adapter.ListStyleItemImgMoreStyleAdapter
import com.brivaza.global.alledor.util.ext.createProgressHud
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.setOnSingleClickListener
import aitool.AiToolViewModel
import aitool.StyleViewModel
import androidx.viewbinding.ViewBindings
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.util.Locale

/**
 * Every style, one page per category. Choosing a style takes it back to the generate screen.
 */
class AllStyleImageFragment :
    HiltAllStyleBase<FragmentAllStyleImageBinding>(), ListStyleItemImgMoreStyleAdapter.Callback {

    /**
     * Both view models are scoped to the activity, so this screen shares the same instances as the
     * other screens of that activity.
     */
    private val styleViewModel: StyleViewModel by activityViewModels()
    private val itemViewModel: AiToolViewModel by activityViewModels()

    /**
     * This stays null until setupObservers runs, so earlier show or dismiss calls do nothing.
     */
    private var progressHud: KProgressHUD? = null

    private var adapter: ModePagerAdapter? = null

    /**
     * This is the same list the adapter displays. Reading it before setupObservers assigns the
     * adapter makes the cast fail on null.
     */
    @Suppress("UNCHECKED_CAST")
    private val pages: ArrayList<Fragment>
        get() = adapter?.items as ArrayList<Fragment>

    override fun createBinding(): FragmentAllStyleImageBinding {
        val view = layoutInflater.inflate(R.layout.fragment_all_style_image, null, false)
        // id always names the view being checked, so the exception reports the first missing one.
        // For example, if tl_category is absent, id is still tl_category when the nested checks
        // fall through.
        var id = R.id.cl_app_bar
        if ((ViewBindings.findChildViewById(view, R.id.cl_app_bar) as ConstraintLayout?) != null) {
            id = R.id.fl_ads_bottom
            val flAdsBottom = ViewBindings.findChildViewById(view, R.id.fl_ads_bottom) as FrameLayout?
            if (flAdsBottom != null) {
                id = R.id.ib_close
                val ibClose = ViewBindings.findChildViewById(view, R.id.ib_close) as AppCompatImageButton?
                if (ibClose != null) {
                    id = R.id.ib_place_holder
                    if ((ViewBindings.findChildViewById(view, R.id.ib_place_holder) as AppCompatImageButton?) != null) {
                        id = R.id.tl_category
                        val tlCategory = ViewBindings.findChildViewById(view, R.id.tl_category) as TabLayout?
                        if (tlCategory != null) {
                            id = R.id.vp_template
                            val vpTemplate = ViewBindings.findChildViewById(view, R.id.vp_template) as ViewPager2?
                            if (vpTemplate != null) {
                                return FragmentAllStyleImageBinding(
                                    view as ConstraintLayout,
                                    flAdsBottom,
                                    ibClose,
                                    tlCategory,
                                    vpTemplate,
                                )
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required child view is missing from the inflated layout.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        binding.ibClose.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onItemClick(item: StyleImgToImgItem, position: Int) {
        // A name such as "Oil Painting" becomes "oil_painting", giving the event
        // "ITA_AS_Click_oil_painting". Locale.ROOT keeps the lowercasing the same on every device
        // locale.
        val eventName = item.name.replace(" ", "_").lowercase(Locale.ROOT)
        Analytics.logEvent("ITA_AS_Click_$eventName", null)

        val dialog = ChooseAnotherStyleDialog()
        dialog.listener = ChooseAnotherStyleDialog.OnChooseAnotherStyleListener {
            // The style is stored in the activity-scoped view model before navigating, so the
            // generate screen reads the new choice when it resumes.
            itemViewModel.selectStyle(item)
            val navController = findNavController()
            // popBackStack returns false when the generate screen is not in the back stack. In
            // that case it is opened fresh instead.
            if (!navController.popBackStack(R.id.fragment_generate_photo, false)) {
                navController.navigate(R.id.fragment_generate_photo, null, null)
            }
        }
        dialog.hideIcon = removeAds
        dialog.styleItem = item
        dialog.show(parentFragmentManager, dialog.tag)
        Analytics.logEvent("ITA_AS_Preview_View_$eventName", null)
    }

    override fun setupListeners() {
        observe(styleViewModel.stateLive, ::bindDataStyle)
    }

    private fun bindDataStyle(data: Resource<StyleImageToImageResponse>) {
        when (data) {
            is Resource.Loading<*> -> progressHud?.show()
            is Resource.Success<*> -> {
                progressHud?.dismiss()
                // Only image-to-image categories become pages. A response with no data returns
                // early, with the HUD already dismissed and the pages left as they were.
                val categories = (data.data as? StyleImageToImageResponse)?.data?.filterIsInstance<BaseStyleCategory.StyleImgToImgCategory>() ?: return
                // Each page loads the list again, which comes back here: the pages stay while their categories do.
                if (pages.map { (it as TemplateImgHomeByCategoryFragment).categoryName } == categories.map { it.name }) return
                // The list is changed in place, so the adapter must be told afterwards. Without
                // the notify call, the pager would keep showing the old pages.
                pages.clear()
                categories.forEach { category ->
                    pages.add(TemplateImgHomeByCategoryFragment().apply {
                        categoryName = category.name
                        // Each page sends its item clicks to onItemClick here.
                        itemCallback = this@AllStyleImageFragment
                    })
                }
                adapter?.notifyDataSetChanged()
            }
            else -> progressHud?.dismiss()
        }
    }

    override fun setupObservers() {
        Analytics.logEvent("ITA_AS_View", null)

        // The HUD cannot be cancelled, so it stays up until a later state dismisses it.
        this.progressHud = requireContext().createProgressHud(getString(R.string.loading_please_wait), cancellable = false)

        // The adapter is created before the pager or mediator use it, because both read it and the
        // pages list.
        this.adapter = ModePagerAdapter(this, 0)

        this.binding.vpTemplate.apply {
            adapter = this@AllStyleImageFragment.adapter
            // This keeps up to three pages on each side of the current page alive, so switching
            // between nearby tabs does not recreate them.
            offscreenPageLimit = 3
        }

        // Each tab's title comes from the categoryName of the page at the same position. attach is
        // called after the pager has its adapter, so the tabs follow the pages whenever the
        // adapter is notified.
        TabLayoutMediator(binding.tlCategory, binding.vpTemplate) { tab, position ->
            tab.text = (pages[position] as TemplateImgHomeByCategoryFragment).categoryName
        }.attach()
    }

}
