package com.brivaza.global.alledor.ui.splash.language

import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.b1_2
import androidx.lifecycle.s_2
import androidx.recyclerview.widget.RecyclerView
import insets.ViewInsets
import com.alledor.aigenerator.aifilter.aieditor.R
import com.airbnb.lottie.LottieAnimationView
import com.brinedor.purchase.PurchaseUtils
import telverel.BackPressHandler
import aitool.LanguageViewModel
import app.ads.AppHelper
import app.ads.LocaleHelper
import app.async2.ViewClickListener
import callbacks.SharedCallback
import app.executors.AppUtils
import app.language.HiltFragmentBase
import app.language.LanguageAdapter
import app.language.LanguageFragmentTask
import app.language.LanguageLoadCoroutine
import app.language.LanguageSelectCallback
import app.language.ActivityViewModelProvider
import languagescreen.PurchaseActionHandler
import app.ui.binding.LanguageFragmentBinding
import coroutines.CoroutineBuilders
import analytics.Analytics
import tasks.HiltFragmentTarget
import viewutils.ViewFinder
import windowinsets.InsetsApplyListener
import java.util.Objects

class LanguageNewFragment : HiltFragmentBase<LanguageFragmentBinding>() {
    private var hasLoadedBefore = false

    private var pendingNavigate = false

    private val viewModel by b_2.o(
        this, LanguageViewModel::class,
        ActivityViewModelProvider(this, 0),
        ActivityViewModelProvider(this, 1),
        ActivityViewModelProvider(this, 2)
    )

    private var selectedLanguage = LocaleHelper.selectedLanguage

    private var languageAdapter: LanguageAdapter? = null

    private var setupDone = false

    private var readied = false
    private var retryCount = 0
    private var preRenderInjected = false
    private var navigated = false
    private var languageList: List<*>? = null
    private var skipSetupLanguageLoad = false

    override fun setupViews() {
        binding.icCheckLanguage.setOnClickListener(ViewClickListener(this, 6))
    }

    override fun bindData() {
        CoroutineBuilders.launch(b1_2.h(this), null, HiltFragmentTarget(this, null, 3), 3)
    }

    override fun onDestroyView() {
        // Uses _binding because the view may already be gone. Stops the next-button animation and
        // detaches the adapter before teardown.
        _binding?.icCheckLanguage?.animate()?.cancel()
        _binding?.lottieTickDone?.c()
        _binding?.rvLanguage?.adapter = null
        languageAdapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The purchase action is registered again on every resume. Pending navigation is then
        // checked at the scheduled delays and once immediately.
        PurchaseUtils.setActionPurchase(PurchaseActionHandler(this, 0), SharedCallback(20))
        scheduleNavigateChecks()
        checkPendingNavigate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressHandler(true, 1)
        )
        ViewInsets.setInsetsListener(binding.root, InsetsApplyListener(7))
    }

    override fun inflateBinding(): LanguageFragmentBinding {
        val view = layoutInflater.inflate(R.layout.fragment_language_new, null, false)
        var missingId = R.id.frameAds
        val frameAds = ViewFinder.findChildView(R.id.frameAds, view) as FrameLayout?
        if (frameAds != null) {
            missingId = R.id.frameAdsTop
            val frameAdsTop = ViewFinder.findChildView(R.id.frameAdsTop, view) as FrameLayout?
            if (frameAdsTop != null) {
                missingId = R.id.icCheckLanguage
                val icCheckLanguage = ViewFinder.findChildView(R.id.icCheckLanguage, view) as AppCompatImageView?
                if (icCheckLanguage != null) {
                    missingId = R.id.iv_fade
                    // iv_fade and toolbar are only checked for presence; neither is kept in the
                    // binding.
                    if ((ViewFinder.findChildView(R.id.iv_fade, view) as AppCompatImageView?) != null) {
                        missingId = R.id.lottieTickDone
                        val lottieTickDone = ViewFinder.findChildView(R.id.lottieTickDone, view) as LottieAnimationView?
                        if (lottieTickDone != null) {
                            missingId = R.id.rvLanguage
                            val rvLanguage = ViewFinder.findChildView(R.id.rvLanguage, view) as RecyclerView?
                            if (rvLanguage != null) {
                                missingId = R.id.toolbar
                                if ((ViewFinder.findChildView(R.id.toolbar, view) as RelativeLayout?) != null) {
                                    return LanguageFragmentBinding(
                                        view as ConstraintLayout, frameAds, frameAdsTop,
                                        icCheckLanguage, lottieTickDone, rvLanguage
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupListeners() {
        // setupDone is never cleared, so this body runs at most once per fragment instance.
        if (setupDone) return
        setupDone = true
        Analytics.logEventKey("LFO1_view", null)
        languageAdapter = LanguageAdapter(LanguageSelectCallback(this, 0))
        binding.rvLanguage.adapter = languageAdapter
        viewModel.updateLanguageList()

        // Both this load and navigation are skipped while a navigation is pending.
        if (!readied && !getPendingNavigate()) {
            readied = true
            CoroutineBuilders.launch(b1_2.h(this), null, LanguageLoadCoroutine(this, null, 4), 3)
        }

        if (!getPendingNavigate()) {
            // Flow 1 starts two extra loads before navigating. Both branches then call
            // launchNavigation.
            if (AppHelper.getFlowApp() == 1) {
                CoroutineBuilders.launch(b1_2.h(this), null, LanguageLoadCoroutine(this, null, 1), 3)
                CoroutineBuilders.launch(b1_2.h(this), null, LanguageLoadCoroutine(this, null, 2), 3)
                launchNavigation()
            } else {
                launchNavigation()
            }
        }

        val btnNext = binding.icCheckLanguage
        // The next button starts disabled, unselected and at 30% opacity.
        btnNext.isEnabled = false
        btnNext.isSelected = false
        btnNext.alpha = 0.3f
        AppHelper.show2(btnNext)
    }

    fun launchNavigation() {
        // navigated makes the navigation coroutine launch at most once per instance.
        if (!navigated && !getPendingNavigate()) {
            navigated = true
            CoroutineBuilders.launch(b1_2.h(this), null, LanguageLoadCoroutine(this, null, 0), 3)
        }
    }

    // The saved-state flag wins over the local one when it can be read
    fun getPendingNavigate(): Boolean {
        // While AppHelper.isReady is true, the result is always true and saved state is not read.
        // Otherwise the current entry's flag is used first, then the languageTanhXFragment entry's
        // flag. If both are absent or the lookup throws, the local pendingNavigate decides.
        if (!AppHelper.isReady) {
            val result = runCatching {
                val nav = AppUtils.findNavController(this)
                val handle = nav.currentEntry()?.stateHandle()
                (handle?.a("KEY_PENDING_NAVIGATE_AFTER_IAP_CLOSE") as Boolean?)
                    ?: nav.getEntry(R.id.languageTanhXFragment).stateHandle()
                        .a("KEY_PENDING_NAVIGATE_AFTER_IAP_CLOSE") as Boolean?
            }
            val pending = result.getOrNull()
            // Saved false with local true gives false. No saved value with local true gives true.
            if (if (pending != null) !pending else !pendingNavigate) {
                return false
            }
        }
        return true
    }

    // Retries every 100 ms, at most 8 times, until the fragment is resumed
    fun retryPendingNavigate() {
        // retryCount is never reset, so the limit of 8 retries (about 800 ms) applies once per
        // fragment instance.
        if (!getPendingNavigate()) return
        if (retryCount >= 8) {
            reportNavigationError()
            return
        }
        retryCount++
        _binding?.root?.postDelayed(LanguageFragmentTask(this, 0), 100)
    }

    fun checkPendingNavigate() {
        getPendingNavigate()
        val state = lifecycle.b()
        isAdded
        Objects.toString(state)

        if (!getPendingNavigate()) return
        // When the fragment is not yet resumed, it retries later instead of posting task 1.
        if (!lifecycle.b().a(s_2.RESUMED)) {
            retryPendingNavigate()
            return
        }
        _binding?.root?.post(LanguageFragmentTask(this, 1))
    }

    fun reportNavigationError() {
        runCatching {
            val current = AppUtils.findNavController(this).destination()
            "${current?.label() ?: "null"}(${current?.id})"
        }.also { result ->
            val error = result.exceptionOrNull()
            val state = error?.let { "error(${it.message})" } ?: result.getOrNull()
        }
    }

    fun scheduleNavigateChecks() {
        // The decor view is preferred. The binding root is used when there is no activity window,
        // and nothing is scheduled if neither exists.
        val view = activity?.window?.decorView ?: _binding?.root ?: return
        // Each delay in nav_motions is both the post delay and the task's id. All delays count
        // from now, so the checks land at 0, 120, 300, 700, 1200 and 2000 ms.
        for (delayId in nav_motions) {
            view.postDelayed(LanguageFragmentTask(this, delayId), delayId)
        }
    }

    /**
     * Sets the global, local and both saved-state copies together so every branch of
     * getPendingNavigate agrees. A navigation lookup failure is swallowed after the first two are
     * already set.
     */
    fun setPendingNavigate(pending: Boolean) {
        AppHelper.isReady = pending
        pendingNavigate = pending
        runCatching {
            val nav = AppUtils.findNavController(this)
            val entry = nav.currentEntry()
            val handle = entry?.stateHandle()
            handle?.c(pending, "KEY_PENDING_NAVIGATE_AFTER_IAP_CLOSE")
            nav.getEntry(R.id.languageTanhXFragment).stateHandle().c(pending, "KEY_PENDING_NAVIGATE_AFTER_IAP_CLOSE")
        }.onFailure {
            it.message
        }
    }

    companion object {
        /**
         * Delays in milliseconds, counted from the moment scheduleNavigateChecks runs.
         */
        val nav_motions = longArrayOf(0L, 120L, 300L, 700L, 1200L, 2000L)
    }

}
