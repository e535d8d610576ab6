/*
 * Runs the language-choice screen. It inflates and checks its views, shows languages from a shared
 * view model in a list adapter, and starts navigation-related coroutines once per view setup. A
 * pending-navigate flag is kept in several places at once: a static AppHelper field, a private
 * field, and the saved-state handles of the current back-stack entry and the languageTanhXFragment
 * entry. getPendingNavigate reads these, and its result gates the launch paths. onResume registers
 * a purchase action, posts delayed checks, and retries every 100 ms while the fragment is not yet
 * resumed.
 */
package com.brivaza.global.alledor.ui.splash.language

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat
import com.alledor.aigenerator.aifilter.aieditor.R
import com.airbnb.lottie.LottieAnimationView
import com.brinedor.proxpurchase.billing.ProxPurchase
import telverel.BackPressHandler
import aitool.LanguageViewModel
import app.ads.AppHelper
import app.ads.LocaleHelper
import app.async2.ViewClickListener
import com.brinedor.proxpurchase.billing.InvokeDispatcher
import app.language.HiltFragmentBase
import app.language.LanguageAdapter
import app.language.LanguageFragmentTask
import app.language.LanguageLoadCoroutine
import app.language.LanguageSelectCallback
import app.language.ActivityViewModelProvider
import app.language.LanguageScreenAction
import com.brivaza.global.alledor.databinding.FragmentLanguageNewBinding
import kotlinx.coroutines.launch
import analytics.Analytics
import app.consent.EmitDispatcher
import androidx.viewbinding.ViewBindings
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment
import com.brivaza.global.alledor.util.ext.show
import java.util.Objects

class LanguageNewFragment : HiltFragmentBase<FragmentLanguageNewBinding>() {
    var languageSelected = false

    /**
     * Local fallback for the pending flag. getPendingNavigate reads it only when AppHelper.isReady
     * is false and neither saved-state handle yields a value.
     */
    private var pendingNavigate = false

    /**
     * Created through createViewModelLazy with three provider objects; the languages flow
     * collected in bindData comes from this model.
     */
    private val viewModel by createViewModelLazy(
        LanguageViewModel::class,
        ActivityViewModelProvider(this, 0),
        ActivityViewModelProvider(this, 1),
        ActivityViewModelProvider(this, 2)
    )

    /**
     * Evaluated once, when the fragment instance is constructed, from LocaleHelper's current
     * language.
     */
    var selectedLanguage = LocaleHelper.getCurrentLanguage()

    var languageAdapter: LanguageAdapter? = null

    private var setupDone = false

    /**
     * Stops the coroutine started with code 4 from launching twice. Unlike setupDone, it is never
     * reset, so the limit holds for the whole fragment instance.
     */
    private var readied = false
    var retryCount = 0
    var fullListShown = false
    /**
     * Set once and never cleared, so launchNavigation launches its coroutine at most once per
     * fragment instance, even across view recreation.
     */
    private var navigated = false
    var languageList: List<*>? = null
    var readyFlag = false

    override fun setupViews() {
        binding.icCheckLanguage.setOnClickListener(ViewClickListener(this, 6))
    }

    override fun bindData() {
        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed
        // and starts again with the next bindData.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.languages.collect(EmitDispatcher(this@LanguageNewFragment, 11)) }
    }

    override fun onDestroyView() {
        binding.icCheckLanguage.animate().cancel()
        binding.lottieTickDone.cancelAnimation()
        // Detaching the adapter drops the RecyclerView's reference to it. Resetting setupDone lets
        // setupListeners build a fresh adapter for the next view.
        binding.rvLanguage.adapter = null
        languageAdapter = null
        setupDone = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Registers a purchase action built from this fragment on every resume, before the
        // navigation checks run.
        ProxPurchase.setActionPurchase(LanguageScreenAction(this, 0), InvokeDispatcher(20) as () -> Unit)
        scheduleNavigateChecks()
        checkPendingNavigate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressHandler(true, 1)
        )
        // Pads the root's top by the status-bar inset and returns the insets unchanged, so
        // children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets -> v.setPadding(v.paddingLeft, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, v.paddingRight, v.paddingBottom); insets }
    }

    override fun inflateBinding(): FragmentLanguageNewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_language_new, null, false)
        // Each required view is looked up in a fixed order, and missingId always holds the ID
        // being checked, so the exception names the first absent view. For example, if frameAds
        // exists but frameAdsTop does not, the throw reports frameAdsTop. iv_fade and toolbar must
        // exist but are not passed to the binding.
        var missingId = R.id.frameAds
        val frameAds = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameAds)
        if (frameAds != null) {
            missingId = R.id.frameAdsTop
            val frameAdsTop = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameAdsTop)
            if (frameAdsTop != null) {
                missingId = R.id.icCheckLanguage
                val icCheckLanguage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icCheckLanguage)
                if (icCheckLanguage != null) {
                    missingId = R.id.iv_fade
                    if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_fade)) != null) {
                        missingId = R.id.lottieTickDone
                        val lottieTickDone = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottieTickDone)
                        if (lottieTickDone != null) {
                            missingId = R.id.rvLanguage
                            val rvLanguage = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvLanguage)
                            if (rvLanguage != null) {
                                missingId = R.id.toolbar
                                if ((ViewBindings.findChildViewById<RelativeLayout>(view, R.id.toolbar)) != null) {
                                    return FragmentLanguageNewBinding(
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
        // setupDone is cleared in onDestroyView, so this body runs at most once per view.
        if (setupDone) return
        setupDone = true
        Analytics.logEvent("LFO1_view", null)
        languageAdapter = LanguageAdapter(LanguageSelectCallback(this, 0))
        binding.rvLanguage.adapter = languageAdapter
        viewModel.updateLanguageList()

        // Both guards must pass: readied stops a second launch, and a pending navigation
        // suppresses the launch entirely.
        if (!readied && !getPendingNavigate()) {
            readied = true
            lifecycleScope.launch { LanguageLoadCoroutine(this@LanguageNewFragment, 4).run() }
        }

        if (!getPendingNavigate()) {
            // When getFlowApp returns 1, two extra coroutines start first. In either branch
            // launchNavigation runs, and it rechecks the pending flag itself.
            if (AppHelper.getFlowApp() == 1) {
                lifecycleScope.launch { LanguageLoadCoroutine(this@LanguageNewFragment, 1).run() }
                lifecycleScope.launch { LanguageLoadCoroutine(this@LanguageNewFragment, 2).run() }
                launchNavigation()
            } else {
                launchNavigation()
            }
        }

        val btnNext = binding.icCheckLanguage
        // The next button starts disabled, unselected and at 30% opacity; nothing in this method
        // enables it.
        btnNext.isEnabled = false
        btnNext.isSelected = false
        btnNext.alpha = 0.3f
        btnNext.show()
    }

    fun launchNavigation() {
        if (!navigated && !getPendingNavigate()) {
            navigated = true
            lifecycleScope.launch { LanguageLoadCoroutine(this@LanguageNewFragment, 0).run() }
        }
    }

    // The saved-state flag wins over the local one when it can be read
    fun getPendingNavigate(): Boolean {
        // A true AppHelper.isReady returns true at once. Otherwise the current entry's saved value
        // wins, then the languageTanhXFragment entry's value. Any failure, such as no
        // NavController, becomes null through getOrNull. Example: a stored false returns false
        // even when pendingNavigate is true; with nothing stored, pendingNavigate decides.
        if (!AppHelper.isReady) {
            val result = runCatching {
                val nav = NavHostFragment.findNavController(this)
                val handle = nav.currentBackStackEntry?.savedStateHandle
                (handle?.get<Boolean>("KEY_PENDING_NAVIGATE_AFTER_IAP_CLOSE"))
                    ?: nav.getBackStackEntry(R.id.languageTanhXFragment).savedStateHandle
                        .get<Boolean>("KEY_PENDING_NAVIGATE_AFTER_IAP_CLOSE")
            }
            val pending = result.getOrNull()
            if (if (pending != null) !pending else !pendingNavigate) {
                return false
            }
        }
        return true
    }

    // Retries every 100 ms, at most 8 times, until the fragment is resumed
    fun retryPendingNavigate() {
        // Stops as soon as the pending flag clears. After 8 posted retries, about 800 ms, it
        // reports instead of posting again.
        if (!getPendingNavigate()) return
        if (retryCount >= 8) {
            reportNavigationError()
            return
        }
        retryCount++
        view?.postDelayed(LanguageFragmentTask(this, 0), 100)
    }

    fun checkPendingNavigate() {
        getPendingNavigate()
        val state = lifecycle.currentState
        isAdded
        Objects.toString(state)

        // Does nothing unless a navigation is pending. Before RESUMED it falls back to the bounded
        // retry loop; otherwise it posts the task to run after the current message.
        if (!getPendingNavigate()) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            retryPendingNavigate()
            return
        }
        view?.post(LanguageFragmentTask(this, 1))
    }

    fun reportNavigationError() {
        runCatching {
            val current = NavHostFragment.findNavController(this).currentDestination
            "${current?.label ?: "null"}(${current?.id})"
        }.also { result ->
            val error = result.exceptionOrNull()
            val state = error?.let { "error(${it.message})" } ?: result.getOrNull()
        }
    }

    fun scheduleNavigateChecks() {
        // Prefers the activity's decor view and falls back to the fragment's view; with neither,
        // it returns without scheduling anything. One task is posted per entry of nav_motions, so
        // six tasks run between 0 and 2000 ms after each resume.
        val view = activity?.window?.decorView ?: view ?: return
        for (delayId in nav_motions) {
            view.postDelayed(LanguageFragmentTask(this, delayId), delayId)
        }
    }

    fun setPendingNavigate(pending: Boolean) {
        // Writes the flag to the static field, the local field and both saved-state handles. If
        // the NavController or the languageTanhXFragment entry is missing, the failure stays
        // inside runCatching and the two field writes remain in place.
        AppHelper.isReady = pending
        pendingNavigate = pending
        runCatching {
            val nav = NavHostFragment.findNavController(this)
            val entry = nav.currentBackStackEntry
            val handle = entry?.savedStateHandle
            handle?.set("KEY_PENDING_NAVIGATE_AFTER_IAP_CLOSE", pending)
            nav.getBackStackEntry(R.id.languageTanhXFragment).savedStateHandle.set("KEY_PENDING_NAVIGATE_AFTER_IAP_CLOSE", pending)
        }.onFailure {
            it.message
        }
    }

    companion object {
        /**
         * Delays in milliseconds for scheduleNavigateChecks, spread over two seconds.
         */
        val nav_motions = longArrayOf(0L, 120L, 300L, 700L, 1200L, 2000L)
    }

}
