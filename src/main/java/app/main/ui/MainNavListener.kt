/*
 * Handles each navigation change in MainActivity by publishing the destination id, showing or
 * hiding the banner ad container, and setting the banner config in the view model. Four
 * destinations allow the banner. The container is shown there only if ads are not removed and a
 * banner was already shown. Any other destination hides the ads and the container.
 * updateBanner(false) then runs for every destination.
 */
package app.main.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class MainNavListener(
    val activity: MainActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.mainViewModel.bannerState.value = destination.id
        when (destination.id) {
            R.id.bananaFragment,
            R.id.nav_ai_tools,
            R.id.nav_img_to_img,
            R.id.nav_video_new -> {
                activity.canShowBanner = true
                if (!ProxPurchase.isRemoveAds() && activity.bannerShown) {
                    activity.binding?.adContainer?.show()
                }
            }
            else -> {
                activity.canShowBanner = false
                activity.hideAds()
                activity.binding?.adContainer?.hide()
            }
        }
        // nav_text_to_art_flow is not in the banner-allowed list above, so it gets a config and
        // bannerVisible true while canShowBanner stays false.
        val viewModel = activity.mainViewModel
        val bannerVisible = viewModel.bannerVisible
        when (destination.id) {
            R.id.nav_ai_tools -> {
                viewModel.bannerConfig = Pair("tool_banner_high", "tool_banner")
                bannerVisible.value = true
                // tick emits a new count on tickFlow only after bannerConfig is set, so collectors
                // that read the config on each tick see the new pair.
                viewModel.tick()
            }
            R.id.nav_img_to_img -> {
                viewModel.bannerConfig = Pair("i2m_banner", "")
                bannerVisible.value = true
                viewModel.tick()
            }
            R.id.nav_text_to_art_flow -> {
                viewModel.bannerConfig = Pair("t2i_banner", "")
                bannerVisible.value = true
                viewModel.tick()
            }
            R.id.nav_video_new -> {
                viewModel.bannerConfig = Pair("aivideo_banner_high", "aivideo_banner")
                bannerVisible.value = true
                viewModel.tick()
            }
            else -> {
                bannerVisible.value = false
            }
        }
        activity.updateBanner(false)
    }

}
