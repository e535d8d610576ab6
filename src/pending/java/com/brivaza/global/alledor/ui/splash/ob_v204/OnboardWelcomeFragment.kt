/*
 * Shows a looping welcome video and a start button that routes the user out of onboarding once.
 * Depending on AppHelper, the button opens the survey activity in a fresh task, opens the in-app
 * purchase screen with this fragment as its close listener, or opens the main activity. When the
 * purchase screen calls onClose, navigation to the main activity is marked pending. It is then
 * tried right away, on a series of delayed retries and again in onResume, and it fires only once
 * the view is at least resumed.
 */
package com.brivaza.global.alledor.ui.splash.ob_v204

import android.content.Intent
import com.brivaza.global.alledor.util.ext.createProgressHud
import androidx.activity.OnBackPressedCallback
import androidx.media3.common.MediaItem
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.databinding.FragmentObWelcomeBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity
import telverel.BaseAdFragment
import app.ads.AppHelper
import app.ads.OnCloseListener
import analytics.Analytics
import com.brivaza.global.alledor.util.setOnSingleClickListener
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import androidx.media3.exoplayer.ExoPlayer

class OnboardWelcomeFragment : BaseAdFragment<FragmentObWelcomeBinding>(), OnCloseListener {

    /**
     * Set in setupObservers; onResume and onPause rely on that having run first, while onDestroy
     * checks before releasing.
     */
    private lateinit var player: ExoPlayer
    /**
     * Never reset, so the start button acts only once per fragment instance.
     */
    private var isStartClicked = false

    override fun createBinding(): FragmentObWelcomeBinding =
        FragmentObWelcomeBinding.inflate(layoutInflater, null, false)

    override fun isImgToArtScreen(): Boolean = true
    private var progressHud: KProgressHUD? = null
    /**
     * Set by onClose and cleared just before navigating, so each close opens the main activity at
     * most once.
     */
    private var isClosePending = false

    fun onFullscreenAdClosed() {
    }

    override fun setupViews() {
        binding.tvLetStart.setOnSingleClickListener { onLetStartClicked() }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back is ignored on this screen
                }
            }
        )
    }

    private fun onLetStartClicked() {
        if (isStartClicked) return
        Analytics.logEvent("ob_welcome_click_start", null)
        isStartClicked = true
        // A non-zero flow goes to the survey, and the new, cleared task replaces this activity's
        // stack.
        if (AppHelper.getFlowApp() != 0) {
            val intent = Intent(requireActivity(), OnboardSurveyActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            // The purchase screen opens only when prices are available and isActive holds;
            // otherwise the main screen opens and this activity finishes.
            if (AppHelper.hasAvailablePrices() && isActive) {
                val context = context ?: return
                AppHelper.startIapActivity(
                    context = context,
                    idPlacement = "obnew",
                    checkOnboard = true,
                    onClose = this
                )
            } else {
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().finish()
            }
        }
    }

    /**
     * Opens the main screen once a close is pending and the view lifecycle
     * is at least resumed.
     */
    private fun goToMainIfResumed() {
        if (!isClosePending) return
        // viewLifecycleOwner throws when no view exists, and that becomes an early return here.
        val lifecycleOwner = runCatching { viewLifecycleOwner }.getOrNull() ?: return
        if (!isAdded || !lifecycleOwner.lifecycle.currentState.isAtLeast(
                androidx.lifecycle.Lifecycle.State.RESUMED
            )
        ) {
            return
        }
        // Cleared before starting the activity, so later retries and onResume stop at the first
        // check.
        isClosePending = false
        AppHelper.closeListener = null
        startActivity(Intent(requireActivity(), MainActivity::class.java))
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        player.play()
        // Also completes a close that arrived while the fragment was paused.
        goToMainIfResumed()
    }

    override fun onClose() {
        progressHud?.show()
        isClosePending = true
        goToMainIfResumed()

        // Retries the navigation a few times in case the view is not resumed yet
        val anchor = activity?.window?.decorView ?: binding.root
        listOf(50L, 150L, 300L, 500L, 1_000L, 2_000L).forEach { delay ->
            anchor.postDelayed({ goToMainIfResumed() }, delay)
        }
    }

    override fun setupObservers() {
        player = ExoPlayer.Builder(requireContext()).build().apply {
            repeatMode = 2
            setMediaItem(MediaItem.fromUri("asset:///ob_welcome_2.mp4"))
            prepare()
            play()
        }
        binding.playerView.player = player

        Analytics.logEvent("ob_welcome_view", null)
        // Not cancellable, so the user cannot dismiss it while the pending navigation waits.
        progressHud = requireContext().createProgressHud(
            getString(R.string.loading_please_wait),
            cancellable = false
        )
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onDestroy() {
        progressHud?.dismiss()
        if (::player.isInitialized) player.release()
        // Dropped so AppHelper keeps no reference to this fragment after it is destroyed.
        AppHelper.closeListener = null
        super.onDestroy()
    }

}
