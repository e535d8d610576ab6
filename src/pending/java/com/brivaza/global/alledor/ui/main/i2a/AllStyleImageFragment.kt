package com.brivaza.global.alledor.ui.main.i2a

import android.graphics.Typeface
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import analytics.Analytics

import app.alledor.photo.HiltAllStyleBase

import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.d_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource

import com.brivaza.global.alledor.databinding.FragmentAllStyleImageBinding

import app.generating.ChooseAnotherStyleDialog

import events.EventTracker

import extensions.observeFlow

import aitool.AiToolViewModel
import aitool.StyleViewModel

import styles.AllStyleCallback
import app.alledor.callback.ModePagerAdapter

import tabs.ItemTabBinding


import viewutils.click
import androidx.viewbinding.ViewBindings
import com.brivaza.global.alledor.util.ext.createProgressHud
import io.github.rupinderjeet.kprogresshud.KProgressHUD

class AllStyleImageFragment :
    HiltAllStyleBase<FragmentAllStyleImageBinding>(), AllStyleCallback {

    private val styleViewModel: StyleViewModel by activityViewModels()
    private val itemViewModel: AiToolViewModel by activityViewModels()

    private val items = arrayListOf<StyleImgToImgItem>()
    private var category: String = "All"

    private lateinit var progressHud: e_2

    private var adapter: ModePagerAdapter? = null

    private var showAll: Boolean = true

    // Gives the tab's custom view the category tab look with the given background.
    fun styleTab(tab: TabLayout.Tab?, backgroundRes: Int) {
        val font: Number = R.font.poppins_medium
        val paddingDp: Number = 12
        val customView = tab?.customView
        if (customView != null) {
            val tabBinding = ItemTabBinding.bind(customView)
            val title = tabBinding.tvTitle
            title.setTypeface(null, Typeface.NORMAL)
            val typeface = ResourcesCompat.getFont(customView.context, font.toInt())
            if (typeface != null) {
                title.typeface = typeface
            }
            title.setBackgroundResource(backgroundRes)
            title.setTextColor(customView.context.getColor(com.brinedor.proxads.R.color.white))
            // Converts 12dp to pixels, e.g. density 2.0 gives 24px per side; the vertical 16 is
            // raw pixels.
            val padding = (paddingDp.toInt() * customView.context.resources.displayMetrics.density).toInt()
            title.setPadding(padding, 16, padding, 16)
        }
    }

    // Inflates the layout and binds its views, failing with the name of the first missing one.
    override fun createBinding(): FragmentAllStyleImageBinding {
        val view = layoutInflater.inflate(R.layout.fragment_all_style_image, null, false)
        // id always names the view being checked, so the exception reports the first one that is
        // missing.
        var id = R.id.cl_app_bar
        if ((ViewBindings.findChildViewById(view, R.id.cl_app_bar) as ConstraintLayout?) != null) {
            id = R.id.fl_ads_bottom
            val flAdsBottom = ViewBindings.findChildViewById(view, R.id.fl_ads_bottom) as FrameLayout?
            if (flAdsBottom != null) {
                id = R.id.ib_close
                val ibClose = ViewBindings.findChildViewById(view, R.id.ib_close) as AppCompatImageButton?
                if (ibClose != null) {
                    id = R.id.ib_place_holder
                    // This view must exist even though the binding does not keep it.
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
        val resourceName = view.resources.getResourceName(id)
        // Thrown when any required view is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        binding.ibClose.click {
            findNavController().popBackStack()
        }
    }


    override fun onItemClick(item: StyleImgToImgItem, position: Int) {
        EventTracker.logEvent("ITA_AS_Click_", d_2.U(item.name), null)

        val dialog = ChooseAnotherStyleDialog()
        dialog.listener = ChooseAnotherStyleDialog.OnChooseAnotherStyleListener {
            // Passes the chosen style back to the previous screen; does nothing if there is no
            // previous back-stack entry.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "KEY_STYLE_IMG",
                item
            )
        }
        dialog.hideIcon = isPremium
        dialog.styleItem = item
        dialog.show(parentFragmentManager, dialog.tag)
        EventTracker.logEvent("ITA_AS_Preview_View_", d_2.U(item.name), null)
    }

    override fun setupListeners() {
        observeFlow(styleViewModel.styleState, ::bindDataStyle)
    }

    private fun bindDataStyle(data: Resource<List<StyleImgToImgItem?>?>?) {
        // Null entries in the list are dropped before filtering.
        val list: List<StyleImgToImgItem>? = data?.data?.filterNotNull()
        list ?: return
        // Cleared only once usable data has arrived, so a null result or a null list keeps the
        // styles from the last load.
        items.clear()

        for (item in list) {
            // "All" keeps every style; any other value keeps only styles whose category equals it.
            when (this.category) {
                "All" -> {
                    items.add(item)
                }
                item.category -> {
                    items.add(item)
                }
                else -> {
                    continue
                }
            }
        }

        // Same test as the loop above, so the pager gets exactly the styles now held in items;
        // filter builds an ArrayList, which the cast relies on.
        this.adapter?.setItems(list.filter { category == "All" || it.category == category } as ArrayList<StyleImgToImgItem>)
    }

    override fun setupObservers() {
        Analytics.logEvent("ITA_AS_View", null)

        val context = this.requireContext()
        val message = getString(R.string.loading_please_wait)
        // progressHud is lateinit and only set here, so reading it before setupObservers throws.
        this.progressHud = context.createProgressHud(message, cancellable = false)

        val activity = this.requireActivity()
        this.adapter = ModePagerAdapter(activity, 0)

        this.binding.vpTemplate.apply {
            adapter = this@AllStyleImageFragment.adapter
            // Keeps up to three pages on each side of the current one alive.
            offscreenPageLimit = 3
        }

        binding.tlCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // tags is read by tab position; a null tag leaves the current category and pager
                // contents unchanged.
                category = itemViewModel.tags[binding.tlCategory.selectedTabPosition] ?: return

                // Filters the cached items rather than waiting for a new load.
                adapter?.setItems(items.filter { category == "All" || it.category == category } as ArrayList<StyleImgToImgItem>)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })


        TabLayoutMediator(binding.tlCategory, binding.vpTemplate) { tab, position ->
            val category = itemViewModel.tags[position] ?: ""

            // The first tab always shows the localized "All" label, whatever its tag holds.
            if (position == 0) {
                tab.text = getString(R.string.all)
            } else {
                tab.text = category
            }
        }.attach()
    }

}
