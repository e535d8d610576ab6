/*
 * Purchase callbacks for the image-to-art screen, chosen by type. Type 0 shows the purchased
 * toast, and any other type opens the purchase screen or explains why it cannot.
 */
package app.alledor.photo

import app.ads.AppHelper
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment
import com.brivaza.global.alledor.util.toast.showFragmentToast

class ImgToArtPurchaseCallback(
    private val fragment: ImgToArtFragment,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                fragment.showFragmentToast(fragment.getString(R.string.you_was_purchased))
            }
            else -> {
                // Both checks must pass; with no available prices or an inactive fragment, the
                // user gets the network-or-email toast instead.
                if (AppHelper.hasAvailablePrices() && fragment.isActive) {
                    // The string "icon" is passed to startIapActivity along with the context.
                    AppHelper.startIapActivity(fragment.requireContext(), "icon")
                } else {
                    fragment.showFragmentToast(fragment.getString(R.string.text_check_your_network_or_email))
                }
            }
        }
    }
}
