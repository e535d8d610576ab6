/*
 * Runs the home screen: a three-page banner carousel that scrolls by itself, and a list of style
 * categories loaded through an activity-scoped view model, with taps routed to other screens or to
 * a style-picking dialog. Style data arrives as Resource values; bindDataStyle shows or dismisses
 * the loading HUD and hands successful payloads to bindStyleView, which copies them into listStyle
 * and then into the adapter. The auto-scroller is built in setupBannerSlider and must be stopped
 * in onDestroyView. The HUD and adapters are nullable, so safe calls skip them if they are not yet
 * set.
 */
package com.brivaza.global.alledor.ui.main.home

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentHomeBinding
import com.brivaza.global.alledor.task.AutoScrollViewPagerCoroutine
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.home.adapter.BannerSliderAdapter
import com.brivaza.global.alledor.ui.main.home.adapter.ListStyleCategoryAdapter
import com.brivaza.global.alledor.ui.main.home.dialog.ChooseStyleDialogFragment
import com.brivaza.global.alledor.ui.viewmodel.HomeViewModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.ext.initHud
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.ext.toSnakeCase
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import com.brivaza.global.alledor.util.CommonUtils.invisible

@AndroidEntryPoint
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(), BannerSliderAdapter.Callback,
    ListStyleCategoryAdapter.Callback {

    /**
     * Scoped to the hosting activity, so both models outlive this fragment's view and can be
     * shared with other fragments of the same activity.
     */
    private val homeViewmodel by activityViewModels<HomeViewModel>()
    private val mainViewmodel by activityViewModels<MainViewModel>()

    private var bannerSliderAdapter: BannerSliderAdapter? = null
    private var listStyleAdapter: ListStyleCategoryAdapter? = null

    /**
     * Holds the last non-empty category list; each non-empty response replaces it wholesale, while
     * empty or null responses leave it unchanged.
     */
    private var listStyle: MutableList<StyleImgToImgCategory> = arrayListOf()

    private var hudLoading: KProgressHUD? = null

    /**
     * Assigned only in setupBannerSlider; onDestroyView reads it, so that setup must have run
     * first, because reading an unassigned lateinit throws.
     */
    private lateinit var autoScrollViewPager: AutoScrollViewPagerCoroutine

    override fun createBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        logFirebaseEvent("home_view")
        hudLoading = requireContext().initHud(getString(R.string.loading_please_wait))

        setupBannerSlider()
        setupListStyleView()

        // These values are stored on the activity-scoped model, so they stay set after this
        // fragment's view is gone.
        mainViewmodel.bannerKeys = Pair("home_banner_high", "home_banner")
        mainViewmodel.bannerVisible.value = true
    }

    override fun setupObservers() {
        super.setupObservers()
        observe(homeViewmodel.dataStyleImgToImg, ::bindDataStyle)

    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        with(binding) {
            ibSetting.setOnSingleClickListener {
                logFirebaseEvent("home_click_setting")
                navigateSafely(R.id.nav_home, HomeFragmentDirections.actionNavHomeToSettingFragment())
            }
            ibPremium.setOnSingleClickListener {
                logFirebaseEvent("home_click_premium")
                // Of the two handlers, the second opens the purchase screen only when prices have
                // loaded and the network is available; otherwise it shows a check-your-network
                // message.
                ProxPurchase.setActionPurchase(
                    {
                        showToast(getString(R.string.you_was_purchased))
                    },
                    {
                        if (CommonUtils.hasLoadedPrices() && CommonUtils.isNetworkAvailable(requireContext())) {
                            CommonUtils.startIapScreen(requireContext(), "DS_Home_Icon_Premium")
                        } else {
                            showToast(getString(R.string.text_check_your_network_or_email))
                        }
                    },
                )
            }
        }
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    override fun showBottomNavBar(): Boolean {
        return true
    }

    override fun reloadData() {
        super.reloadData()
        // Only starts the fetch; the result reaches the screen through the observer registered in
        // setupObservers.
        homeViewmodel.getAllListStyle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scroller drives the pager of the view being destroyed, so it is stopped here rather
        // than left running in the fragment's lifecycleScope.
        autoScrollViewPager.stopAutoScroll()
    }

    override fun hideIapAfterBuy() {
        super.hideIapAfterBuy()
        // removeAds comes from the base class; when set, the ad container is emptied and the
        // premium button hidden but kept in layout.
        if (removeAds) {
            binding.flAdsBottom.removeAllViews()
            binding.ibPremium.invisible()
        }
    }

    /**
     * item is the page value from the list built in setupBannerSlider, so only 0, 1 and 2 do
     * anything; page 2 does not navigate, it scrolls the style list back to the top.
     */
    override fun onBannerClick(item: Int) {
        when (item) {
            0 -> {
                logFirebaseEvent("home_banner_text_to_image_click")
                findNavController().navigate(R.id.nav_text_to_art)
            }

            1 -> {
                logFirebaseEvent("home_banner_ai_tools_click")
                findNavController().navigate(R.id.nav_ai_tools)
            }

            2 -> {
                logFirebaseEvent("home_banner_image_to_art_click")
                binding.rvStyle.smoothScrollToPosition(0)
            }
        }
    }

    private fun setupBannerSlider() {
        with(binding) {
            // These page values are shared by the adapter, the indicator mapping below and
            // onBannerClick.
            val items = listOf(0, 1, 2)

            bannerSliderAdapter = BannerSliderAdapter(requireContext(), items, this@HomeFragment)
            vpBanner.apply {
                adapter = bannerSliderAdapter
                // Children may draw outside the padding, and all three pages are kept built at
                // once.
                clipToPadding = false
                clipChildren = false
                offscreenPageLimit = 3
                // Child 0 of a ViewPager2 is its internal RecyclerView, whose overscroll glow is
                // turned off.
                getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // The modulo maps any position the adapter reports onto the three pages,
                        // for example position 4 becomes 1 and shows the second indicator.
                        val pos = position % items.size
                        ivIndicator.setImageResource(
                            when (pos) {
                                0 -> {
                                    logFirebaseEvent("home_banner_text_to_image_view")
                                    R.drawable.ic_slide_pos_1
                                }

                                1 -> {
                                    logFirebaseEvent("home_banner_ai_tools_view")
                                    R.drawable.ic_slide_pos_2
                                }

                                else -> {
                                    // For non-negative positions the modulo already limits pos to
                                    // 2 here; the check only gates the analytics event.
                                    if (pos == 2) {
                                        logFirebaseEvent("home_banner_image_to_art_view")
                                    }
                                    R.drawable.ic_slide_pos_3
                                }
                            }
                        )
                    }
                })
            }
            // Sets the first indicator directly, so it is correct before any page-selected
            // callback fires.
            ivIndicator.setImageResource(R.drawable.ic_slide_pos_1)

            // Tied to the fragment's lifecycle and lifecycleScope, not the view's, which is why it
            // is stopped explicitly in onDestroyView.
            autoScrollViewPager =
                AutoScrollViewPagerCoroutine(vpBanner, lifecycle, lifecycleScope).apply {
                    startAutoScroll()
                }
        }
    }

    private fun setupListStyleView() {
        with(binding) {
            listStyleAdapter = ListStyleCategoryAdapter(requireContext(), this@HomeFragment)
            rvStyle.adapter = listStyleAdapter
        }
    }

    override fun onItemClick(
        item: StyleImgToImgItem,
        styleImgToImgCategory: StyleImgToImgCategory,
        position: Int
    ) {
        // The event name is built from the style name, giving "home_click_" followed by that name
        // in snake case.
        val name = item.name.toSnakeCase()
        logFirebaseEvent("home_click_$name")
        // The callback captures the tapped item's category, so choosing a style navigates with
        // both the chosen style and that category; closing does nothing.
        val dialog = ChooseStyleDialogFragment.newInstance(
            item,
            object : ChooseStyleDialogFragment.Callback {
                override fun onChooseStyle(style: StyleImgToImgItem) {
                    navigateSafely(
                        R.id.nav_home,
                        HomeFragmentDirections.actionNavHomeToImgToImgFragment1(
                            style,
                            styleImgToImgCategory
                        )
                    )
                }

                override fun onClose() {

                }
            })
        dialog.show(parentFragmentManager, dialog.tag)
    }

    private fun bindDataStyle(data: Resource<StyleImageToImageResponse>?) {
        // A null resource is ignored and leaves the HUD as it is.
        data ?: return
        when (data) {
            is Resource.DataError -> {
                hudLoading?.dismiss()
                // No error code has its own branch, so every error only dismisses the HUD.
                when (data.errorCode?.toInt()) {
                    else -> {

                    }
                }
            }

            is Resource.Loading -> {
                hudLoading?.show()
            }

            is Resource.Success -> {
                data.data?.let { bindStyleView(it) }
            }
        }
    }

    private fun bindStyleView(styleImageToImageResponse: StyleImageToImageResponse) {
        val dataList = styleImageToImageResponse.data
        hudLoading?.dismiss()
        // An empty or null list keeps the previously shown categories instead of clearing the
        // screen.
        if (!dataList.isNullOrEmpty()) {
            listStyle.clear()
            listStyle.addAll(dataList)
            // toList hands the adapter a separate copy, so later clear and addAll calls on
            // listStyle do not change the list the adapter holds.
            listStyleAdapter?.setListCategory(listStyle.toList())
        }
    }
}
