/*
 * Runs the splash screen. initView gives the description text a two-color gradient and starts a
 * looping progress bar. setupObservers collects the banner flow of a view model shared with the
 * activity and asks it once to load bottom ads into frAdsBottom. Both coroutines run in
 * lifecycleScope and stop when it is cancelled.
 */
package com.brivaza.global.alledor.ui.splashnew

import android.animation.ObjectAnimator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentSplashNewBinding
import com.brivaza.global.alledor.util.logFirebase
import com.brivaza.global.alledor.util.ext.show
import com.skydoves.rainbow.Rainbow
import com.skydoves.rainbow.contextColor
import com.skydoves.rainbow.rainbow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.common.base.BaseBindingFragment

@AndroidEntryPoint
class SplashFragmentNew : BaseBindingFragment<FragmentSplashNewBinding>() {
    private val viewmodel by activityViewModels<SplashNewViewModel>()

    // Loops the progress bar from 0 to 100 every 1.5 seconds for as long as the lifecycle lives
    private fun startProgressBar() {
        lifecycleScope.launch {
            binding.progressBar.show()
            // The loop never exits by itself; it stops only when lifecycleScope is cancelled at
            // the delay.
            while (true) {
                val progressAnimator =
                    ObjectAnimator.ofInt(
                        binding.progressBar, "progress", 0, 100
                    )
                progressAnimator.duration = 1500
                progressAnimator.start()
                // Waits the animation's 1500 ms, then sets progress to 0 so the next pass starts
                // from empty.
                delay(1500)
                binding.progressBar.progress = 0
            }
        }
    }

    /**
     * Set after the first request so later true values don't load again; it resets only with a new
     * fragment instance.
     */
    private var loadBannerAlternate: Boolean = false
    
    override fun setupObservers() {
        super.setupObservers()
        lifecycleScope.launch {
            viewmodel.actionLoadBanner.collect { it ->
                logFirebase("DEBUGXXXX =>>>>> it: $it --- $loadBannerAlternate")
                // Only the first true value starts a load; false and repeated values are logged
                // and ignored.
                if (it && !loadBannerAlternate) {
                    viewmodel.loadBannerAlternate(
                        requireActivity(),
                        "Splash_Banner_High",
                        "splash_banner",
                        "Splash_Native_High",
                        "Splash_Native",
                        binding.frAdsBottom
                    )
                    loadBannerAlternate = true
                }
            }
        }
    }

    override fun createBinding() = FragmentSplashNewBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        val rainBow = binding.tvAppDescription.rainbow()
        Rainbow(rainBow.view).apply {
            +contextColor(R.color.color_gradient_1)
            +contextColor(R.color.color_gradient_2)
        }.shade()
        startProgressBar()
    }
}
