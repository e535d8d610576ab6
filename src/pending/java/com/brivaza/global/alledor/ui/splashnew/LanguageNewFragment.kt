/*
 * Shows the language picker, applies the chosen locale and lets the user continue only after a
 * choice, while driving ad slots through the activity-scoped SplashNewViewModel. initView builds
 * the adapter, asks the view model for language data, shows the first ad and preloads later ones.
 * The collector in addObservers feeds each language list into the adapter. The first pick swaps to
 * the second ad slot and marks the check button selected, which its click handler requires before
 * navigating.
 */
package com.brivaza.global.alledor.ui.splashnew

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.Language
import com.brivaza.global.alledor.databinding.FragmentLanguageNewBinding
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.LocaleHelper
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide

@AndroidEntryPoint
class LanguageNewFragment : BaseNewFragment<FragmentLanguageNewBinding>() {
    private val viewmodel by activityViewModels<SplashNewViewModel>()
    private var newLanguageAdapter: LanguageNewAdapter? = null
    /**
     * Set on the first pick so the second ad slot and the OB3 preload run once per fragment
     * instance.
     */
    private var changedCountry = false
    /**
     * Cached copy of the latest emitted list, reused to refresh the adapter on the first pick.
     */
    var listDataLG: List<Language>? = null
    private var firstNotifiData: Boolean = false
    /**
     * The empty handler consumes back presses, so the system back gesture does nothing on this
     * screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

        }
    }
    private fun initAdapter() {
        newLanguageAdapter = LanguageNewAdapter {
            binding.icCheckLanguage.show()
            logFirebaseEvent(
                "language_choose_language_click", bundleOf(
                    "Language" to it.name
                )
            )
            LocaleHelper.setLocale(requireContext(), it.languageCode)
            binding.icCheckLanguage.isSelected = true
            // Only the first selection logs the LFO2 events, shows language2_ad in the same frame
            // and starts loading the OB3 native.
            if (!changedCountry) {
                logFirebaseEvent("LFO2_view")
                logFirebaseEvent("complete_lfo1")
                viewmodel.showAds("language2_ad", binding.frameAds, SplashNewViewModel.listAdsLG2)
                viewmodel.loadNativeHight(
                    requireActivity(),
                    "OB3_Native_High",
                    SplashNewViewModel.listAdsOB3
                )
                changedCountry = true
            }
            // Pushes the cached list into the adapter once, after the first selection, so the rows
            // redraw against the new state.
            if (!firstNotifiData) {
                firstNotifiData = true
                listDataLG?.let { newLanguageAdapter?.setSource(it) }
            }
        }
        binding.rvLanguage.adapter = newLanguageAdapter

    }

    private fun loadAds() {
        lifecycleScope.launch {
            // Load the LFO2 native ad only if none of the LG2 ads is loaded yet
            if (!viewmodel.checkAnyNativeAdsLoaded(SplashNewViewModel.listAdsLG2)) {
                viewmodel.loadNativeAlternate(
                    requireActivity(),
                    "LFO2_Native_High_2",
                    "LFO2_Native",
                    SplashNewViewModel.listAdsLG2
                )
            }
            // Preload the OB1 native ad
            viewmodel.loadNativeAlternate(
                requireActivity(),
                "OB1_Native_High",
                "ob1_native",
                SplashNewViewModel.listAdsOB1
            )
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.icCheckLanguage.setOnClickListener {
            // isSelected is only set in the adapter callback, so taps before any language is
            // chosen are ignored.
            if (binding.icCheckLanguage.isSelected) {
                logFirebaseEvent("complete_lfo")
                findNavController().navigate(
                    R.id.onboardingTanhXFragment
                )
            }
        }
    }

    override fun addObservers() {
        super.addObservers()

        lifecycleScope.launch {
            // Each emission replaces both the cache and the adapter contents; collection lasts
            // until lifecycleScope is cancelled.
            viewmodel.dataLanguage.collect {
                listDataLG = it
                newLanguageAdapter?.setSource(it)
            }
        }
    }

    override val isFullscreen: Boolean
        get() = false


    override fun initView() {
        super.initView()
        logFirebaseEvent("LFO1_view")
        initAdapter()
        viewmodel.initDataLG()
        viewmodel.showAds("language_ad", binding.frameAds, SplashNewViewModel.listAdsLG1)
        loadAds()
        // The button stays disabled for 2345 ms after initView, then is re-enabled from
        // lifecycleScope.
        binding.icCheckLanguage.isEnabled = false
        lifecycleScope.launch {
            delay(2345)
            binding.icCheckLanguage.isEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The first callback hides the ad frame; the second is left empty.
        ProxPurchase.setActionPurchase({
            binding.frameAds.hide()
        }, {

        })
        // Removing first means each resume leaves exactly one registration, tied to this
        // fragment's lifecycle.
        backPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun getDataBinding(): FragmentLanguageNewBinding {
        return FragmentLanguageNewBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isFullscreen is always false here, so the inset listener is always installed.
        if (!isFullscreen) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                applyStatusBarPadding(v, insets)
            }
        }
    }

    private fun applyStatusBarPadding(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // With a 72 px status bar, top padding becomes 72 and the other sides keep their values;
        // the insets are returned unconsumed for child views.
        val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        view.setPadding(
            view.paddingLeft, statusBarHeight, view.paddingRight, view.paddingBottom
        )
        return insets
    }

}
