/*
 * Sets up a two-page pager whose pages change only through the tabs, with swiping turned off, and
 * restyles the tab labels whenever the selection changes. A listener and the first posted style
 * update share one boolean ref. Each state posted on the shared ImageToolViewModel is passed to a
 * BananaClickHandler built with code 0. The same class, with codes 1 to 3, handles clicks on the
 * coin row, the settings button and the premium button. Each resume clears the shared loading
 * flag, checks the ad-removal purchase again and reloads the coin count from Hawk.
 */
package com.brivaza.global.alledor.ui.main.banana

import aitool.ImageToolViewModel
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import ui.banana.BananaClickHandler
import ui.banana.BananaFontListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.hawk.Hawk
import com.alledor.aigenerator.aifilter.aieditor.R
import app.ads.RemoteConfigRepository
import app.alledor.callback.ModePagerAdapter
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.databinding.FragmentBananaBinding
import com.brivaza.global.alledor.databinding.ItemTabBananaBinding
import kotlin.jvm.internal.Ref
import app.main.ui.MainViewModel
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener

/**
 * Hosts the text-to-image and multi-image pages. The pages send their navigation requests through
 * the shared view model's state, and this screen navigates for them.
 */
class BananaFragment : Hilt_BananaFragment<FragmentBananaBinding>() {

    /**
     * Activity-scoped, so the pages and this screen share one state stream, one dirty flag and one
     * loading flag.
     */
    val mainViewModel by activityViewModels<ImageToolViewModel>()

    private val promptViewModel by activityViewModels<MainViewModel>()

    override fun createBinding(): FragmentBananaBinding {
        return FragmentBananaBinding.inflate(layoutInflater)
    }

    fun updatePremiumButtonVisibility() {
        if (ProxPurchase.isRemoveAds()) {
            binding.ibPremium.hide()
        } else {
            binding.ibPremium.show()
        }
    }

    override fun initView() {
        // Set before showBanner so the banner is shown with this config.
        promptViewModel.bannerConfig = "t2i_banner" to ""
        promptViewModel.showBanner()

        with(binding) {
            val adapter = ModePagerAdapter(this@BananaFragment)
            viewPager.adapter = adapter
            // With only two pages, a limit of 1 keeps both pages created while either one is
            // shown.
            viewPager.offscreenPageLimit = 1
            // Swiping is off, so the page changes only through the tabs or setCurrentItem.
            viewPager.isUserInputEnabled = false
            // Shared by the tab listener and the first posted update
            val tabState = Ref.BooleanRef()
            tabLayout.addOnTabSelectedListener(BananaFontListener(tabState, this@BananaFragment))

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val tabBinding = ItemTabBananaBinding.inflate(layoutInflater)
                // Position 0 gets the text-to-image title and every other position gets the
                // multi-image title; updateTabStyle later binds this custom view.
                tabBinding.featuredTabText.setText(if (position == 0) R.string._text_to_image else R.string.multi_image)
                tab.customView = tabBinding.root
            }.attach()

            // The first tab is styled as selected once the tabs are laid out.
            tabLayout.post { updateTabStyle(this@BananaFragment, tabLayout.getTabAt(tabLayout.selectedTabPosition), R.font.poppins_semibold, true) }

            // The dirty flag opens the second page without animation, and clearing it means a
            // later rebuild of this view starts on page 0 again.
            if (mainViewModel.dirty) {
                viewPager.setCurrentItem(1, false)
                mainViewModel.dirty = false
            }

            binding.tvTitle.isSelected = true
            // The coin row is shown only when the remote config flag is true.
            if (RemoteConfigRepository().isShowIapCoin()) {
                binding.llCoin.show()
            } else {
                binding.llCoin.hide()
            }
        }
        binding.llCoin.setOnSingleClickListener(BananaClickHandler(this@BananaFragment, 1))
        binding.ibSetting.setOnSingleClickListener(BananaClickHandler(this@BananaFragment, 2))
        binding.ibPremium.setOnSingleClickListener(BananaClickHandler(this@BananaFragment, 3))
    }

    override fun setupObservers() {
        // Each state builds a fresh handler with code 0 and passes the state to it.
        mainViewModel.state.observe(viewLifecycleOwner) { BananaClickHandler(this@BananaFragment, 0)(it) }
    }

    override fun onResume() {
        super.onResume()
        // Back from the coin, premium or settings screen that the loading box waited for.
        mainViewModel.setLoading(false)
        updatePremiumButtonVisibility()
        // A missing key reads as 0 coins.
        val coin: Int = Hawk.get("credit_coin", 0)
        binding.tvCoin.text = coin.toString()
    }

    companion object {
        @JvmStatic
        fun updateTabStyle(
            fragment: BananaFragment,
            tab: TabLayout.Tab?,
            fontResId: Int,
            isSelected: Boolean
        ) {
            // Tabs without a custom view are skipped; here only the mediator's tabs get one.
            val view = tab?.customView ?: return
            val tabBinding = ItemTabBananaBinding.bind(view)
            val tabTextView: TextView = tabBinding.featuredTabText
            // The style is reset to normal first so that a bold style does not carry over; if the
            // font lookup returns null, the text keeps the normal default typeface.
            tabTextView.setTypeface(null, Typeface.NORMAL)
            tabBinding.tabIndicator.visibility = if (isSelected) View.VISIBLE else View.GONE
            ResourcesCompat.getFont(view.context, fontResId)?.let {
                tabTextView.setTypeface(it)
            }
            val backgroundRes = 0
            tabTextView.setBackgroundResource(backgroundRes)
            tabTextView.setTextColor(view.context.getColor(com.brinedor.proxads.R.color.white))
            val paddingDp = 0
            // The dp value is scaled to pixels by the screen density; 0 dp gives 0 px at any
            // density, so the horizontal padding is cleared.
            val padding = (paddingDp * view.context.resources.displayMetrics.density).toInt()
            tabTextView.setPadding(padding, 0, padding, 0)
        }
    }
}
