/*
 * Shows one onboarding slide picked by the "position" argument. Slides 0 and 1 log a view event
 * and loop a bundled raw video on a SurfaceView placed in vdHolder; slide 2 logs its event, hides
 * that holder and starts img with lifecycleScope. The player is built in initView, paused in
 * onPause, resumed in onResume and released in onDestroyView, so initView must run before initData
 * and the resume and pause callbacks touch it.
 */
package com.brivaza.global.alledor.ui.main.onboard

import android.content.ContentResolver
import android.net.Uri
import android.view.SurfaceView
import androidx.annotation.RawRes
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentSlideOnboardBinding
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.common.base.BaseBindingFragment

@AndroidEntryPoint
class SlideOnboardFragment : BaseBindingFragment<FragmentSlideOnboardBinding>() {
    /**
     * Lives as long as the fragment, not its view, so the same SurfaceView is added again to each
     * new vdHolder.
     */
    private val videoSurfaceView by lazy {
        SurfaceView(requireContext())
    }

    /**
     * Built with each view in initView, even for the slide that shows no video, and released
     * with it in onDestroyView.
     */
    private lateinit var videoPlayer: SimpleExoPlayer

    override fun createBinding(): FragmentSlideOnboardBinding {
        return FragmentSlideOnboardBinding.inflate(layoutInflater)
    }

    override fun initView() {
        videoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        videoPlayer.release()
        // The surface keeps its parent otherwise, and addView in playVideo throws for a child that
        // already has a parent.
        binding.vdHolder.removeAllViews()
    }

    override fun onPause() {
        super.onPause()
        if (videoPlayer.isPlaying) {
            videoPlayer.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (!videoPlayer.isPlaying) {
            videoPlayer.playWhenReady = true
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun initData() {
        // Null arguments leave the slide blank; a missing "position" reads as 0 and shows the
        // first slide.
        arguments?.let { args ->
            val currentPosition = args.getInt(
                "position"
            )
            // Any position other than 0, 1 or 2 matches no branch, so nothing is shown or logged.
            when (currentPosition) {
                0 -> {
                    logFirebaseEvent("ob1_view")
                    playVideo(R.raw.man1)
                }
                1 -> {
                    logFirebaseEvent("ob2_view")
                    playVideo(R.raw.man2)
                }
                2 -> {
                    logFirebaseEvent("ob3_view")
                    binding.img.show()
                    binding.vdHolder.hide()
                    binding.img.start(lifecycleScope, 0)
                }
            }
        }
    }

    companion object

    private fun playVideo(@RawRes video: Int) {
        val uriString = ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + requireContext().packageName + "/" + video

        // The surface stays hidden until the video starts playing.
        videoSurfaceView.hide()
        binding.vdHolder.addView(videoSurfaceView)
        videoPlayer.setMediaItems(
            listOf(
                MediaItem.fromUri(Uri.parse(uriString))
            )
        )
        videoPlayer.setVideoSurfaceView(videoSurfaceView)
        // Fills the whole surface, cropping the edges rather than adding bars.
        videoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        // With one media item, this loops the same video without end.
        videoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        // Each call adds another listener, and each one shows the surface whenever playback turns
        // on.
        videoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying)
                    videoSurfaceView.show()
            }
        })
        videoPlayer.playWhenReady = true
        videoPlayer.prepare()
        videoPlayer.play()
    }
}
