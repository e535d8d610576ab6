/*
 * Handles the image-to-art screen's clicks, with the branch fixed at construction by type. Type 0
 * logs an event and opens the credit purchase screen, 1 navigates to settings, and any other value
 * logs an event and registers purchase callbacks.
 */
package app.alledor.photo

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import analytics.Analytics
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.brinedor.proxpurchase.billing.ProxPurchase

class ImgToArtClickHandler(
    private val fragment: ImgToArtFragment,
    private val type: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (type) {
            0 -> {
                Analytics.logEvent("ITA_Click_Icon_Coin", null)
                // If the fragment is detached, activity is null and nothing opens, but the event
                // above has already been logged.
                fragment.activity?.let { ctx ->
                    IAPCreaditActivity.start(ctx)
                }
            }
            1 -> {
                // R.id.nav_img_to_img is passed along with the settings action.
                fragment.navigateIfCurrent(
                    R.id.nav_img_to_img,
                    ActionOnlyNavDirections(R.id.action_nav_home_to_settingFragment),
                )
            }
            else -> {
                Analytics.logEvent("ITA_Click_Premium", null)
                // Two callbacks are registered: kind 0 shows the purchased toast, and kind 1 opens
                // the purchase screen or shows the network-or-email toast.
                ProxPurchase.setActionPurchase(
                    ImgToArtPurchaseCallback(fragment, 0),
                    ImgToArtPurchaseCallback(fragment, 1),
                )
            }
        }
    }
}
