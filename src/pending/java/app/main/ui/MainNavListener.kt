package app.main.ui

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brinedor.purchase.PurchaseUtils
import app.ads.AppHelper

class MainNavListener(
    val activity: MainActivity
) : v7.q_2 {

    override fun a(controller: v7.h0_2, destination: v7.b0_2) {
        // The destination id goes to bannerState before any banner decision for that screen.
        activity.viewModel.bannerState.k(null, destination.h)
        when (destination.h) {
            // Only these four screens may show the container, and only when ads are not removed
            // and a banner has already loaded.
            R.id.bananaFragment,
            R.id.nav_ai_tools,
            R.id.nav_img_to_img,
            R.id.nav_video_new -> {
                activity.isBannerScreen = true
                if (!PurchaseUtils.isRemoveAds_2() && activity.isBannerLoaded) {
                    activity.binding?.bannerContainer?.let { AppHelper.showView(it) }
                }
            }
            else -> {
                activity.isBannerScreen = false
                activity.hideBannerAd()
                activity.binding?.bannerContainer?.let { AppHelper.hideView(it) }
            }
        }
        val viewModel = activity.viewModel
        val bannerVisible = viewModel.bannerVisible
        // Each listed destination stores its name pair before tick(), so tickFlow collectors see
        // the new config. Other destinations only clear bannerVisible and keep the previous pair.
        when (destination.h) {
            R.id.nav_ai_tools -> {
                viewModel.bannerConfig = Pair("tool_banner_high", "tool_banner")
                bannerVisible.k(null, true)
                viewModel.tick()
            }
            R.id.nav_img_to_img -> {
                viewModel.bannerConfig = Pair("i2m_banner", "")
                bannerVisible.k(null, true)
                viewModel.tick()
            }
            R.id.nav_text_to_art_flow -> {
                viewModel.bannerConfig = Pair("t2i_banner", "")
                bannerVisible.k(null, true)
                viewModel.tick()
            }
            R.id.nav_video_new -> {
                viewModel.bannerConfig = Pair("aivideo_banner_high", "aivideo_banner")
                bannerVisible.k(null, true)
                viewModel.tick()
            }
            else -> {
                bannerVisible.k(null, false)
            }
        }
        // Runs for every destination, after all flags above are set.
        activity.updateBanner()
    }

}
