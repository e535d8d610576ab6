/*
 * Plays a single video full screen from the path and start position passed as navigation
 * arguments, and hands the playback position back to the previous screen when the user leaves.
 * initView builds and prepares the player, inflates the exit controls into the player's controller
 * and hides the shared banner; onPostViewCreated and initData then use that player, so they depend
 * on initView having run first. Exit handlers are attached only once a frame has rendered. The
 * player is paused in onPause and released in onDestroy.
 */
package com.brivaza.global.alledor.ui.main.video

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentFullScreenVideoBinding
import com.brivaza.global.alledor.databinding.LayoutControlVideoFullScreenBinding
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.setNavigationResult

import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.common.base.BaseBindingFragment

@AndroidEntryPoint
class FullScreenVideoFragment : BaseBindingFragment<FragmentFullScreenVideoBinding>() {
    /**
     * Inflated into the player view's controller, so the exit controls show and hide with its
     * playback controls; the exit handlers below are attached to the views of this binding.
     */
    private lateinit var controlBinding: LayoutControlVideoFullScreenBinding
    /**
     * Holds the video path and the start position in milliseconds, which is the unit ExoPlayer's
     * seekTo takes.
     */
    private val args: FullScreenVideoFragmentArgs by navArgs()
    /**
     * Rebuilt on every initView call; the isInitialized checks keep lifecycle callbacks from
     * touching it before it exists.
     */
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Scoped to the activity, so the banner flag changed here is the same one other screens see.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    override fun createBinding(): FragmentFullScreenVideoBinding {
        return FragmentFullScreenVideoBinding.inflate(layoutInflater)
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.videoViewFullScreen.apply {
            this.player = exoPlayer
        }
        // Shows the controller straight away, so the exit buttons inflated into it are visible
        // without a tap.
        binding.videoViewFullScreen.showController()
    }

    // Hands the current playback position back to the previous screen before leaving
    private fun onBackPressed() {
        with(CommonUtils) {
            // The position goes back as a string, so the receiver must parse it; for example,
            // 12345 ms becomes "12345" under "duration_from_full_screen".
            setNavigationResult(this@FullScreenVideoFragment, exoPlayer.contentPosition.toString(), "duration_from_full_screen")
        }
        // Popping comes after the result is set so the previous back stack entry can read it.
        findNavController().popBackStack()
    }

    override fun initData() {
        super.initData()
        // Seeks to the same position initView already sought to, repeating the start point.
        exoPlayer.seekTo(args.position)
    }

    override fun initView() {
        // Attaches to the view with id exo_controller inside the player view, so the player layout
        // must contain that id.
        controlBinding = LayoutControlVideoFullScreenBinding.inflate(layoutInflater, binding.videoViewFullScreen.findViewById(R.id.exo_controller), true)
        // Hides the shared banner; nothing in this fragment sets it back to visible.
        mainViewModel.bannerVisible.value = false
        // If initView runs again on the same fragment, the earlier player is stopped and released
        // before the lateinit field is overwritten.
        if (::exoPlayer.isInitialized) {
            exoPlayer.run {
                pause()
                release()
            }
        }
        // The second argument is the user-agent string passed to the data source factory.
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), "sample")
        val defaultSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(args.videoPath))
        exoPlayer =
            ExoPlayer.Builder(requireContext()).build().apply { setMediaSource(defaultSource) }
        exoPlayer.let {
            it.prepare()
            it.addListener(object : Player.Listener {
                // The exit buttons do nothing until the first frame is drawn, because their
                // handlers are set only here; this runs each time the callback fires.
                override fun onRenderedFirstFrame() {
                    super.onRenderedFirstFrame()
                    // The binding types this view as nullable, so a layout without it simply skips
                    // the handler.
                    controlBinding.btnExitVideo?.setOnSingleClickListener {
                        onBackPressed()
                    }
                    // Both controls leave the same way and return the same position result.
                    controlBinding.exoFitScreen?.setOnSingleClickListener {
                        onBackPressed()
                    }
                }
            })
            it.seekTo(args.position)
        }
        super.initView()
    }

    /**
     * Releasing here rather than in onDestroyView keeps the player alive until the fragment itself
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused on leaving the foreground; nothing here resumes it.
        if (::exoPlayer.isInitialized) {
            exoPlayer.pause()
        }
    }
}
