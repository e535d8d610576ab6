/*
 * Reacts to a purchase action for VideoNewFragment by kind. Kind 0 shows the already-purchased
 * toast, and other kinds try to open the purchase screen tagged icon.
 */
package app.brararel

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment
import app.ads.AppHelper

class VideoNewActionHandler(
    private val fragment: VideoNewFragment,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> fragment.showToast(
                fragment.getString(R.string.you_was_purchased)
            )
            else -> {
                // That screen opens only when prices are available and isActive is true; otherwise
                // the network-or-email toast is shown.
                if (AppHelper.hasAvailablePrices() && fragment.isActive) {
                    AppHelper.startIapActivity(
                        fragment.requireContext(),
                        "icon"
                    )
                } else {
                    fragment.showToast(fragment.getString(R.string.text_check_your_network_or_email))
                }
            }
        }
    }
}
