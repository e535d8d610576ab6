/*
 * Shows three tool buttons on the home screen. Each click logs an analytics event and then
 * navigates by destination id through the nav controller. The listeners are attached in
 * onPostViewCreated, once the binding exists.
 */
package com.brivaza.global.alledor.ui.main.home

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentMainToolFeaturesBinding
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.common.base.BaseBindingFragment

@AndroidEntryPoint
class MainToolFeaturesFragment : BaseBindingFragment<FragmentMainToolFeaturesBinding>() {

    companion object {
        private const val PARAMETER_LIST = "PARAMETER_LIST"
        private const val PARAMETER_POSITION = "PARAMETER_POSITION"


    }

    private var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments Bundle. getInt
        // gives 0 when only the key is missing.
        position = requireArguments().getInt(PARAMETER_POSITION)
    }

    override fun initView() {
        super.initView()
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.imageToArtBtn.setOnSingleClickListener {
            logFirebaseEvent("Home_Click_Image")
            findNavController().navigate(R.id.firstAiProfileIntroduction)
        }

        binding.textToArtBtn.setOnSingleClickListener {
            logFirebaseEvent("Home_Click_Image")
            findNavController().navigate(R.id.nav_text_to_art)
        }
        binding.artToVideoBtn.setOnSingleClickListener {
            println("Click OnArt videoBTN")
            logFirebaseEvent("Home_Click_Video")

            // The frame count of 4 is written to Hawk before navigate is called, so it is already
            // in storage when the video destination starts.
            Hawk.put("number_frames_video", 4)

            findNavController().navigate(R.id.nav_video)

        }


    }


    /**
     * The binding is inflated with the fragment's own layoutInflater and handed to the base class
     * through createBinding.
     */
    override fun createBinding(): FragmentMainToolFeaturesBinding =
        FragmentMainToolFeaturesBinding.inflate(layoutInflater)


}
