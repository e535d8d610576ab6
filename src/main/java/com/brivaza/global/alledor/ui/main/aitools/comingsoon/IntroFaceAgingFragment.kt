/*
 * Shows the face aging intro: it logs a view event, plays a bundled video in playerView through
 * createExoPlayer and hands clicks on llGenerate to a ValueConverter built with 8.
 */
package com.brivaza.global.alledor.ui.main.aitools.comingsoon

import analytics.Analytics
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.util.setOnSingleClickListener
import android.opengl.GLSurfaceView
import telverel.BaseAdFragment
import com.brivaza.global.alledor.databinding.FragmentIntroFaceAgingBinding
import app.ui.style.ValueConverter
import com.brivaza.global.alledor.util.createExoPlayer

class IntroFaceAgingFragment : BaseAdFragment<FragmentIntroFaceAgingBinding>() {
    override fun createBinding() = FragmentIntroFaceAgingBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        super.onDestroyView()
        binding.playerView.player = null
    }

    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener { findNavController().popBackStack() }
        binding.llGenerate.setOnSingleClickListener { ValueConverter(8)(it) }
    }

    override fun setupObservers() {
        Analytics.logEvent("FA_intro_view", null)
        activity?.let {
            // Skipped when no activity is attached, so no player is created then, although the
            // view event above is still logged.
            createExoPlayer(
                it,
                binding.playerView,
                "asset:///intro_face_aging.mp4"
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // A GLSurfaceView needs its host to forward onPause so its render thread stops; other
        // surface types get no call here.
        with(binding.playerView.videoSurfaceView) {
            if (this is GLSurfaceView) {
                onPause()
            }
        }
    }

}
