package com.brivaza.global.alledor.ui.main.banana

import aitool.ImageToolViewModel
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import ui.banana.BananaClickHandler
import ui.banana.BananaFontListener
import banana.BaseBindingFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.hawk.Hawk
import com.brinedor.proxads.R
import common.AdConfigManager
import app.ads.AppHelper
import com.brivaza.global.alledor.databinding.FragmentBananaBinding
import app.dispatch.TaskRunner
import itemviews.ItemTabBinding
import kotlin.jvm.internal.h0_2
import app.main.ui.MainViewModel
import mediator.TabConfigStrategy
import app.signature.ObserverAdapter
import pager.BananaPagerAdapter
import res.ThreadLocalHolder
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener

class BananaFragment : BaseBindingFragment<FragmentBananaBinding>() {

    val mainViewModel by activityViewModels<ImageToolViewModel>()

    private val promptViewModel by activityViewModels<MainViewModel>()

    override fun createViewBinding(): FragmentBananaBinding {
        return FragmentBananaBinding.inflate(layoutInflater)
    }

    override fun updatePremiumButtonVisibility() {
        if (isPremiumUser) {
            binding.ibPremium.hide()
        } else {
            binding.ibPremium.show()
        }
    }

    override fun setupViews() {
        promptViewModel.bannerPair = "t2i_banner" to ""
        promptViewModel.fetchData()

        with(binding) {
            val adapter = BananaPagerAdapter(this@BananaFragment)
            viewPager.adapter = adapter
            viewPager.offscreenPageLimit = 1
            viewPager.isUserInputEnabled = false
            // Shared by the tab listener and the first posted update
            val tabState = h0_2(0)
            tabLayout.addOnTabSelectedListener(BananaFontListener(tabState, this@BananaFragment))

            TabLayoutMediator(tabLayout, viewPager, TabConfigStrategy(22, this, this@BananaFragment)).attach()

            tabLayout.post(TaskRunner(21, this@BananaFragment, tabState))

            if (mainViewModel.openSecondTab) {
                viewPager.setCurrentItem(1, false)
                mainViewModel.openSecondTab = false
            }

            binding.tvTitle.isSelected = true
            if (AdConfigManager().isCoinEnabled()) {
                binding.llCoin.show()
            } else {
                com.bumptech.glide.f_2.I(binding.llCoin)
            }
        }
    }

    override fun setupClickListeners() {
        binding.llCoin.setOnSingleClickListener(BananaClickHandler(this@BananaFragment, 1))
        binding.ibSetting.setOnSingleClickListener(BananaClickHandler(this@BananaFragment, 2))
        binding.ibPremium.setOnSingleClickListener(BananaClickHandler(this@BananaFragment, 3))
    }

    override fun observeViewModel() {
        mainViewModel.uiEvent.observe(viewLifecycleOwner, ObserverAdapter(BananaClickHandler(this@BananaFragment, 0)))
    }

    override fun onResume() {
        super.onResume()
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
            val view = tab?.customView ?: return
            val tabBinding = ItemTabBinding.bind(view)
            val tabTextView: TextView = tabBinding.tvTab
            tabTextView.setTypeface(null, Typeface.NORMAL)
            tabBinding.tabIndicator.visibility = if (isSelected) View.VISIBLE else View.GONE
            ThreadLocalHolder.getFont(view.context, fontResId)?.let {
                tabTextView.setTypeface(it)
            }
            val backgroundRes = 0
            tabTextView.setBackgroundResource(backgroundRes)
            tabTextView.setTextColor(view.context.getColor(R.color.white))
            val paddingDp = 0
            val padding = (paddingDp * view.context.resources.displayMetrics.density).toInt()
            tabTextView.setPadding(padding, 0, padding, 0)
        }
    }
}
