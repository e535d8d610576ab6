/*
 * Shows the third onboarding screen with the same two-tap button over a looping asset video. Its
 * second tap hands two callbacks to ProxPurchase.setActionPurchase, and both lead to
 * navigateToOnboarding2. As an OnCloseListener, onClose (also reached through onSkipRequested)
 * marks a navigation as pending. tryNavigateNext performs it only once the view is resumed and the
 * controller is still on this destination, and it is retried from onResume and from delayed posts.
 * onDestroyView releases the player, dismisses the loading HUD and clears AppHelper.closeListener.
 */
package com.brivaza.global.alledor.ui.splash.ob_v205

import telverel.BaseAdFragment
import aitool.LanguageViewModel
import analytics.Analytics
import com.brivaza.global.alledor.util.ext.createProgressHud
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import app.ads.OnCloseListener
import app.ads.AppHelper
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.databinding.FragmentOb3V205Binding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brinedor.proxpurchase.billing.ProxPurchase
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings

class Onboarding3V205Fragment : BaseAdFragment<FragmentOb3V205Binding>(),
    OnCloseListener {
    private lateinit var player: ExoPlayer
    override fun isImgToArtScreen(): Boolean
        = true

    private val languageViewModel by activityViewModels<LanguageViewModel>()

    private var ctaClicked = false
    /**
     * Set only by onSkipRequested and never cleared here; while true, tryNavigateNext navigates
     * directly instead of in a coroutine.
     */
    private var skipRequested = false
    /**
     * Null until setupObservers creates it, so every use goes through ?. calls.
     */
    var loadingDialog: KProgressHUD? = null
    /**
     * Set by onClose and cleared by tryNavigateNext just before navigating, so one pending request
     * leads to at most one navigation however many retries fire.
     */
    private var navigationPending = false


    override fun setupViews() {
        binding.llContinue.setOnSingleClickListener {
            onContinueClicked()
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                }
            }
        )
    }

    fun onContinueClicked() {
        if (!ctaClicked) {
            Analytics.logEvent("onboard3_click_cta", null)
            ctaClicked = true
            updateButtonState(true)
            return
        }

        Analytics.logEvent("Onboard3_Default_Next_Click", null)
        // Both callbacks do the same thing, so whichever one is invoked, the screen moves on only
        // if navigateToOnboarding2's guards pass.
        ProxPurchase.setActionPurchase({
            navigateToOnboarding2()
        },
            { navigateToOnboarding2() }
        )
    }

    fun onSkipRequested() {
        skipRequested = true
        onClose()
    }

    override fun onClose() {
        navigationPending = true
        tryNavigateNext()
        // Falls back to the fragment root when there is no activity window. Every retry is posted
        // at the same moment, so they fire about 50 ms to 2 s after onClose. A retry that comes
        // after a successful navigation finds navigationPending false and returns.
        val handler = activity?.window?.decorView ?: binding.root
        // Retry the pending navigation after several delays.
        listOf(50L, 150L, 300L, 500L, 1000L, 2000L).forEach { delayMs ->
            handler.postDelayed({ runWhenResumed { tryNavigateNext() } }, delayMs)
        }
    }

    override fun onResume() {
        super.onResume()
        // Completes a navigation that onClose requested while the fragment was not resumed.
        tryNavigateNext()

    }

    /**
     * Does not check the lifecycle state itself. If viewLifecycleOwner throws because there is no
     * view, or the fragment is detached, or the controller has left this destination, it clears
     * AppHelper.closeListener and returns. Otherwise it launches action in the view's
     * lifecycleScope and leaves the RESUMED check to tryNavigateNext.
     */
    private fun runWhenResumed(action: () -> Unit) {
        val resumedOwner =
            runCatching { viewLifecycleOwner }.getOrNull() ?: run {
                AppHelper.closeListener = null
                return
            }
        if (!isAdded || findNavController().currentDestination?.id != R.id.onboarding3V205Fragment) {
            AppHelper.closeListener = null
            return
        }
        resumedOwner.lifecycleScope.launch {
            action.invoke()
        }

    }

    fun navigateToOnboarding2() {
        // These guards make repeated calls do nothing once the fragment is detached or the
        // controller has moved on, so a second trigger cannot navigate twice.
        if (!isAdded) {
            return
        }
        if (findNavController().currentDestination?.id != R.id.onboarding3V205Fragment) {
            return
        }
        findNavController().navigate(R.id.actionToOnboarding2Fragment)
    }

    /**
     * Every failed check below leaves navigationPending set, so a later retry or onResume can try
     * again.
     */
    private fun tryNavigateNext() {
        if (!navigationPending) {
            return
        }

        val navigationOwner = runCatching { viewLifecycleOwner }.getOrNull() ?: return
        if (!isAdded || !navigationOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        if (findNavController().currentDestination?.id != R.id.onboarding3V205Fragment) {
            return
        }
        // Clearing the flag first makes any retry or onResume that runs in the meantime return at
        // the first check.
        navigationPending = false
        AppHelper.closeListener = null
        loadingDialog?.show()
        if (skipRequested) {
            navigateToOnboarding2()
            loadingDialog?.dismiss()
        } else {
            // Tied to the view lifecycle: if the view is destroyed before this runs, neither the
            // navigation nor the dismiss happens, and onDestroyView dismisses the HUD instead.
            navigationOwner.lifecycleScope.launch {
                navigateToOnboarding2()
                loadingDialog?.dismiss()
            }
        }

    }

    /**
     * Only the active branch uses player, so updateButtonState(false) can run before
     * setupObservers builds it.
     */
    private fun updateButtonState(isActive: Boolean) {
        binding.apply {
            if (isActive) {
                player.play()
                pvVideoContent.show()
                llContinue.background = requireContext().getDrawable(R.drawable.bg_btn_v205)
                ivRight.setImageResource(R.drawable.arrow_right)
                tvContinue.text = getString(R.string.txt_continue)
            } else {
                pvVideoContent.hide()
                llContinue.background = requireContext().getDrawable(R.drawable.bg_btn_glass_v205)
                ivRight.setImageResource(R.drawable.ic_bling)
                tvContinue.text = getString(R.string.unleash_your_ideas)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        player.release()
        loadingDialog?.dismiss()
        // Clearing AppHelper's reference goes with freeing the player and HUD, because
        // tryNavigateNext and runWhenResumed cannot act without a view.
        AppHelper.closeListener = null

    }

    override fun createBinding(): FragmentOb3V205Binding {
        val view = layoutInflater.inflate(R.layout.fragment_ob3_v205, null, false)
        // Tracks the view that was looked up last, for the error message.
        var missingId = R.id.iv_right
        val ivRight = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_right)
        if (ivRight != null) {
            missingId = R.id.ivVideoFirstFrame
            val ivVideoFirstFrame = ViewBindings.findChildViewById<ImageView>(view, R.id.ivVideoFirstFrame)
            if (ivVideoFirstFrame != null) {
                missingId = R.id.ll_continue
                val llContinue = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_continue)
                if (llContinue != null) {
                    missingId = R.id.pvVideoContent
                    val pvVideoContent = ViewBindings.findChildViewById<PlayerView>(view, R.id.pvVideoContent)
                    if (pvVideoContent != null) {
                        missingId = R.id.tv_continue
                        val tvContinue = ViewBindings.findChildViewById<TextView>(view, R.id.tv_continue)
                        if (tvContinue != null) {
                            missingId = R.id.tv_des
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_des) != null) {
                                return FragmentOb3V205Binding(
                                    view as ConstraintLayout,
                                    ivRight,
                                    ivVideoFirstFrame,
                                    llContinue,
                                    pvVideoContent,
                                    tvContinue
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupObservers() {
        Analytics.logEvent("OB3_view", null)
        // Resets the button to its inactive look before the player exists; this works because that
        // branch does not touch player.
        ctaClicked = false
        updateButtonState(false)
        val renderersFactory = DefaultRenderersFactory(requireContext())
        renderersFactory.setEnableDecoderFallback(true)
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        player = ExoPlayer.Builder(requireContext(), renderersFactory)
            .build()
        binding.pvVideoContent.player = player
        val mediaItem = MediaItem.fromUri("asset:///ob3v205.mp4")
        player.setMediaItem(mediaItem)
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.prepare()
        // Rebuilt on each set-up. It is shown only in tryNavigateNext and dismissed there and in
        // onDestroyView.
        loadingDialog =
            requireContext().createProgressHud(getString(R.string.loading_please_wait), cancellable = false)
    }

    override fun onPause() {
        super.onPause()
        // Playback is not restarted on resume; only updateButtonState(true) calls play().
        player.playWhenReady = false
    }


}
