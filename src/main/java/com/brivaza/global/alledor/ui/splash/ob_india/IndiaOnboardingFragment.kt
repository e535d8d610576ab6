/*
 * Runs an onboarding pager that moves forward only through the Next button, with fullscreen native
 * ads between some pages and an interstitial at the end. setupObservers builds the looping video
 * player, loads the remote onboarding contents and attaches the pager adapter. setupViews wires
 * Next and swallows Back. For pages 0 to 2, Next goes through navigateToPage, which either moves
 * the pager directly or hosts a FullscreenAdFragment whose completion callback takes over. Any
 * later page records completion in Hawk and requests the interstitial. onDestroyView releases the
 * player and detaches the adapter.
 */
package com.brivaza.global.alledor.ui.splash.ob_india

import androidx.activity.OnBackPressedCallback
import androidx.annotation.DimenRes
import androidx.core.os.bundleOf
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.databinding.FragmentIndiaOnboardingBinding
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.onboard.OnboardContent
import telverel.BaseAdFragment
import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import analytics.Analytics
import app.india.onboarding.ActionCallback
import app.india.onboarding.AdvancePageAction
import app.india.onboarding.FullscreenAdFragment
import app.india.onboarding.HiltFragmentBase
import app.india.onboarding.OnboardingPagerAdapter
import app.main.ui.MainClickAction
import app.onboarding.PageChangeDispatcher
import app.ui.indicator.IndicatorRunnable
import ads2.NativeAdsLoader
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.brivaza.global.alledor.util.ext.show

class IndiaOnboardingFragment : HiltFragmentBase<FragmentIndiaOnboardingBinding>() {

    /**
     * Created in setupObservers with a repeat mode set, then released and nulled in onDestroyView,
     * so it is null outside the view's lifetime.
     */
    var player: ExoPlayer? = null
    private var adapter: OnboardingPagerAdapter? = null
    /**
     * Empty until setupObservers loads it from remote config; setupContent falls back to a string
     * resource when no entry has id 1.
     */
    var contents = emptyArray<OnboardContent>()
    /**
     * When true, setupContent skips placing the bottom native ad and preloading the first
     * fullscreen ad; this class only reads it.
     */
    var isBottomAdsShown = false
    private var isNavigating = false

    fun getPixelSize(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

    /**
     * The flag is cleared in finally, so it blocks only a re-entrant call made while this method
     * is still running, and an exception still resets it.
     */
    fun onNextClicked() {
        if (isNavigating) return
        isNavigating = true
        try {
            // Pages 0 to 2 step forward via navigateToPage; page 3 or any later index ends
            // onboarding.
            if (binding.viewPager.currentItem <= 2) {
                navigateToPage(binding.viewPager.currentItem)
            } else {
                // Completion flags are stored before the interstitial is requested.
                Hawk.put("COMPLETE_OB", true)
                Hawk.put("isSkipOnboard", true)
                Analytics.logEvent("india_complete_ob", null)
                Analytics.logEvent("india_ob4_inter_show", null)
                showInterstitialThen("ob4_inter", MainClickAction(this, 2))
            }
        } finally {
            isNavigating = false
        }
    }

    private fun navigateToPage(pageIndex: Int) {
        // Indices outside 0 to 2 match no branch and do nothing.
        when (pageIndex) {
            0 -> binding.viewPager.setCurrentItem(1)
            1 -> {
                // The ad screen is used only when its native ad is already loaded; otherwise the
                // pager skips straight to page 2.
                if (NativeAdsLoader.isNativeLoaded("ob_FS_1_2")) {
                    val repository = RemoteConfigRepository()
                    // Falls back to 3 seconds when the remote value can't be read
                    val delayMs = runCatching {
                        repository.remoteConfig.getLong("delay_x_nf_s12")
                    }.getOrDefault(3000L)
                    // Integer division truncates to whole seconds: 4500 ms gives 4, the 3000 ms
                    // default gives 3, and any value under 1000 gives 0.
                    val delay = (delayMs / 1000).toInt()
                    // The pager is not moved here; moving on is left to the completion callback,
                    // with auto-next off for this ad.
                    showFullscreenAd(
                        "ob_FS_1_2",
                        delay,
                        false,
                        AdvancePageAction(this, 0)
                    )
                } else {
                    binding.viewPager.setCurrentItem(2)
                }
            }
            2 -> {
                if (NativeAdsLoader.isNativeLoaded("ob_FS_2_3")) {
                    // Fixed 3-second countdown with auto-next on, unlike the page 1 ad, whose
                    // delay comes from remote config.
                    showFullscreenAd("ob_FS_2_3", countdownSeconds = 3, autoNext = true,
                        AdvancePageAction(this, 1)
                    )
                } else {
                    binding.viewPager.setCurrentItem(3)
                }
            }
        }
    }

    /**
     * Only the entry with id 1 is used here, and only for its title.
     */
    fun setupContent() {
        val contentTitle = contents.firstOrNull { it.id == 1 }?.title
            ?: getString(R.string.unleash_creativity_through_ai_art_2)
        binding.tvTitle.text = contentTitle
        binding.tvNext.text = getString(R.string.next)

        if (!isBottomAdsShown) {
            binding.frAdsBottom.removeAllViews()
            binding.frAdsBottom.removeAllViews()
            val isShow = NativeAdsLoader.showNativeAds("ob1_native", binding.frAdsBottom)
            // The blur image depends on whether showNativeAds reported the ad as shown.
            binding.ivBlur.setImageResource(if (isShow) R.drawable.bg_blur_onboard else R.drawable.bg_blur_short_onboard)

            // Preloads the ad that navigateToPage checks when leaving page 1; skipped when no
            // activity is attached.
            if (!NativeAdsLoader.isNativeLoaded("ob_FS_1_2")) {
                activity?.let {
                    NativeAdsLoader.loadAds(it, "ob_FS_1_2")
                }
            }
        }
    }

    private fun showFullscreenAd(
        adsId: String,
        countdownSeconds: Int,
        autoNext: Boolean,
        onComplete: () -> Unit
    ) {
        // Returns early when detached, because the binding and child fragment manager are needed
        // below.
        if (!isAdded) return

        binding.frAdsFullscreen.show()
        // Clearing the container and then replacing under one tag means a new ad screen takes the
        // place of any previous one.
        binding.frAdsFullscreen.removeAllViews()

        // Committed with state loss allowed, so it does not throw after state is saved, but the
        // transaction may not survive a restore.
        FullscreenAdFragment().apply {
            arguments = bundleOf(
                "arg_ads_id" to adsId,
                "arg_countdown" to countdownSeconds,
                "arg_auto_next" to autoNext
            )
            // onComplete is wrapped together with this fragment so the ad screen can run it when
            // it finishes.
            onCompleteAction = ActionCallback(0, this@IndiaOnboardingFragment, onComplete)
        }.let { fragment ->
            childFragmentManager.beginTransaction().replace(
                R.id.frAdsFullscreen,
                fragment,
                "india_fs_fragment"
            ).commitAllowingStateLoss()
        }
    }

    override fun setupViews() {
        binding.tvNext.setOnClickListener {
            onNextClicked()
        }

        // Tied to the view lifecycle and always enabled, so Back does nothing while this view
        // exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back is ignored on this screen
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        player = null
        adapter = null
        binding.viewPager.adapter = null
    }

    override fun createBinding(): FragmentIndiaOnboardingBinding =
        FragmentIndiaOnboardingBinding.inflate(layoutInflater, null, false)

    override fun setupObservers() {
        Analytics.logEvent("india_onboarding_view", null)
        val renderersFactory = DefaultRenderersFactory(requireContext())
        renderersFactory.setEnableDecoderFallback(true)
        renderersFactory.setExtensionRendererMode(2)
        val exoPlayer = ExoPlayer.Builder(requireContext(), renderersFactory).build()
        exoPlayer.repeatMode = 2
        player = exoPlayer
        // Contents are filled before the adapter is attached.
        contents = RemoteConfigRepository().getOnboardContents()
        adapter = OnboardingPagerAdapter(
            this
        )
        binding.viewPager.adapter = adapter
        // Swiping is disabled, so pages change only through setCurrentItem calls and the ad
        // completion callbacks.
        binding.viewPager.isUserInputEnabled = false
        // Keeps one neighbouring page on each side alive.
        binding.viewPager.offscreenPageLimit = 1
        binding.indicator.post(IndicatorRunnable(binding.indicator, 2))

        binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(this, 6))
    }

    override fun isImgToArtScreen(): Boolean = true
}
