/*
 * Shows the first onboarding screen as a two-tap button over a looping video clip from the app
 * assets. The first tap on the continue button switches it from a glass style with a sparkle icon
 * to a solid style with an arrow, shows the player view and starts playback. A later tap navigates
 * to the second screen. setupObservers builds the player that updateButtonState(true), onPause and
 * onDestroyView all use, so it must run before any of them.
 */
package com.brivaza.global.alledor.ui.splash.ob_v205

import telverel.BaseAdFragment
import analytics.Analytics
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.databinding.FragmentOb1V205Binding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.alledor.aigenerator.aifilter.aieditor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings

class Onboarding1V205Fragment : BaseAdFragment<FragmentOb1V205Binding>() {
    /**
     * Assigned only in setupObservers; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var player: ExoPlayer
    override fun isImgToArtScreen(): Boolean
        = true
    /**
     * False means the next tap only activates the button; true means the next tap navigates.
     */
    private var ctaClicked = false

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

    /**
     * ctaClicked is reset only when a new view is set up, so every later tap on that view navigates.
     */
    fun onContinueClicked() {
        // The first tap never navigates, so reaching the second screen takes two taps for each
        // view.
        if (!ctaClicked) {
            Analytics.logEvent("onboard1_click_cta", null)
            ctaClicked = true
            updateButtonState(true)

            return
        }
        Analytics.logEvent("onboard1_next_click", null)
        // navigate throws IllegalArgumentException unless the graph defines this action from the
        // current destination.
        findNavController().navigate(R.id.actionToOnboarding2V205Fragment)

    }

    /**
     * True also starts the video and shows the player view; false hides the player view but leaves
     * playback as it is.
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
                tvContinue.text = getString(R.string.create_ai_look_now)
            }
        }

    }

    /**
     * Each required child is looked up in a fixed order, and the first one missing ends in a
     * NullPointerException naming it. For example, if ll_continue is absent, missingId was last
     * set to R.id.ll_continue. tv_des must be present but is not kept in the binding.
     */
    override fun createBinding(): FragmentOb1V205Binding {
        val view = layoutInflater.inflate(R.layout.fragment_ob1_v205, null, false)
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
                                return FragmentOb1V205Binding(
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

    /**
     * The inactive branch of updateButtonState never touches player, which is why the button can
     * be reset before the player is built.
     */
    override fun setupObservers() {
        Analytics.logEvent("OB1_view", null)
        ctaClicked = false
        updateButtonState(false)
        val renderersFactory = DefaultRenderersFactory(requireContext())
        // Decoder fallback lets the player try another decoder when one fails to initialise, and
        // extension renderers are preferred over the built-in ones.
        renderersFactory.setEnableDecoderFallback(true)
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        player = ExoPlayer.Builder(requireContext(), renderersFactory)
            .build()
        binding.pvVideoContent.player = player
        val mediaItem = MediaItem.fromUri("asset:///ob1v205.mp4")
        player.setMediaItem(mediaItem)
        player.repeatMode = Player.REPEAT_MODE_ALL
        // prepare() loads the clip without starting it; playback begins only on the first CTA tap
        // and loops because of REPEAT_MODE_ALL.
        player.prepare()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The released instance must not be used again; a new player is assigned the next time
        // setupObservers runs.
        player.release()


    }

    override fun onPause() {
        super.onPause()
        // This class starts playback again only through updateButtonState(true), not on resume.
        player.playWhenReady = false


    }
}
