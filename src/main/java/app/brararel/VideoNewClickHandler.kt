/*
 * Handles VideoNewFragment's click listeners, one instance per kind. Kind 0 opens the credit
 * purchase screen, 1 goes to settings, and any other kind registers the two VideoNewActionHandler
 * reactions with ProxPurchase.
 */
package app.brararel

import android.view.View
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.alledor.aigenerator.aifilter.aieditor.R
import analytics.Analytics
import androidx.navigation.ActionOnlyNavDirections

class VideoNewClickHandler(
    private val fragment: VideoNewFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast throws unless the listener passes a non-null View.
        val view = p1 as View
        when (kind) {
            0 -> {
                Analytics.logEvent("ITA_Click_Icon_Coin", null)
                // The event is logged first, and the screen starts only while the fragment has an
                // activity; otherwise nothing happens.
                fragment.activity?.let { IAPCreaditActivity.start(it) }
            }

            1 -> fragment.navigateIfCurrent(
                R.id.nav_video_new,
                ActionOnlyNavDirections(R.id.action_nav_video_new_to_settingFragment)
            )

            else -> ProxPurchase.setActionPurchase(
                VideoNewActionHandler(fragment, 0),
                VideoNewActionHandler(fragment, 1))
        }
    }
}
