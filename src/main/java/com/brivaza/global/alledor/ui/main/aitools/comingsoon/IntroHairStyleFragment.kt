/*
 * Shows the hair style intro: it plays a bundled video in playerView through createExoPlayer and
 * hands clicks on llGenerate to a ValueConverter built with 9.
 */
package com.brivaza.global.alledor.ui.main.aitools.comingsoon

import analytics.Analytics
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.util.setOnSingleClickListener
import android.opengl.GLSurfaceView
import telverel.BaseAdFragment
import com.brivaza.global.alledor.databinding.FragmentIntroHairStyleBinding
import app.ui.style.ValueConverter
import com.brivaza.global.alledor.util.createExoPlayer

class IntroHairStyleFragment : BaseAdFragment<FragmentIntroHairStyleBinding>() {
    override fun createBinding() = FragmentIntroHairStyleBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        super.onDestroyView()
        binding.playerView.player = null
    }

    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener { findNavController().popBackStack() }
        binding.llGenerate.setOnSingleClickListener { ValueConverter(9)(it) }
    }

    override fun setupObservers() {
        activity?.let {
            // Logged inside the activity check, so when no activity is attached the view event is
            // skipped along with the player.
            Analytics.logEvent("HS_intro_view", null)
            createExoPlayer(
                it,
                binding.playerView,
                "asset:///intro_hair_style.mp4"
            )
        }

    }

    override fun onPause() {
        super.onPause()
        // Only a GLSurfaceView is told to pause, because it runs its own render thread that its
        // host must pause; other surface types are left alone.
        with(binding.playerView.videoSurfaceView) {
            if (this is GLSurfaceView) {
                onPause()
            }
        }
    }

}
