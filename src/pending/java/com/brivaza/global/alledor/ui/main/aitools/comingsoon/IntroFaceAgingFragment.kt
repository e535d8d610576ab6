package com.brivaza.global.alledor.ui.main.aitools.comingsoon

import analytics.Analytics
import android.opengl.GLSurfaceView
import telverel.BaseAdFragment
import app.ui.style.ValueConverter
import app.ui.binding.IntroFaceAgingBinding
import app.ui.suspend.LambdaDispatcher
import app.dispatch4.VideoPlayerHelper
import viewext.setOnSafeClickListener

class IntroFaceAgingFragment : BaseAdFragment<IntroFaceAgingBinding>() {
    override fun createBinding() = IntroFaceAgingBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the player from the destroyed view. Nothing shown here releases the player
        // itself.
        binding.playerView.player = null
    }

    override fun setupViews() {
        binding.ibBack.setOnSafeClickListener(LambdaDispatcher(this, 27))
        binding.llGenerate.setOnSafeClickListener(ValueConverter(8))
    }

    override fun setupObservers() {
        Analytics.logEvent("FA_intro_view", null)
        // Playback starts only while an activity is attached, and the video plays from the app's
        // assets.
        activity?.let {
            VideoPlayerHelper.playVideo(
                it,
                binding.playerView,
                "asset:///intro_face_aging.mp4"
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a GLSurfaceView surface is paused, which stops its rendering thread. Other surface
        // types are left untouched.
        with(binding.playerView.videoSurfaceView) {
            if (this is GLSurfaceView) {
                onPause()
            }
        }
    }

}
