package com.brivaza.global.alledor.ui.main.aitools.comingsoon

import analytics.Analytics
import android.opengl.GLSurfaceView
import telverel.BaseAdFragment
import app.ui.style.ValueConverter
import app.ui.binding.IntroHairStyleBinding
import app.ui.suspend.LambdaDispatcher
import app.dispatch4.VideoPlayerHelper
import viewext.setOnSafeClickListener

class IntroHairStyleFragment : BaseAdFragment<IntroHairStyleBinding>() {
    override fun createBinding() = IntroHairStyleBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the player from the destroyed view. Nothing shown here releases the player
        // itself.
        binding.playerView.player = null
    }

    override fun setupViews() {
        binding.ibBack.setOnSafeClickListener(LambdaDispatcher(this, 28))
        binding.llGenerate.setOnSafeClickListener(ValueConverter(9))
    }

    override fun setupObservers() {
        // The view event is logged only when an activity exists, unlike the face-aging intro,
        // which always logs it.
        activity?.let {
            Analytics.logEvent("HS_intro_view", null)
            VideoPlayerHelper.playVideo(
                it,
                binding.playerView,
                "asset:///intro_hair_style.mp4"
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
