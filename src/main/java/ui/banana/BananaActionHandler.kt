/*
 * Runs one of two purchase-related reactions for a BananaFragment, chosen by phase when invoked: a
 * purchased toast, or an attempt to open the purchase screen.
 */
package ui.banana

import app.ads.AppHelper
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.banana.BananaFragment

// phase 0 runs after a purchase; other phases try to open the purchase screen.
class BananaActionHandler(
    val b: BananaFragment,
    val phase: Int
) : Function0<Unit> {

    override fun invoke() {
        when (phase) {
            0 -> {
                val message = b.getString(R.string.you_was_purchased)
                b.showToast(message)
            }

            else -> {
                // The purchase screen opens only when prices are available and the network is up;
                // if either check fails, a network-or-email toast is shown and loading is left
                // unchanged.
                if (AppHelper.hasAvailablePrices() && AppHelper.isNetworkAvailable(b.context)) {
                    val context = b.requireContext()
                    AppHelper.startIapActivity(context, "icon")
                    b.mainViewModel.setLoading(true)
                } else {
                    val errorText = b.getString(R.string.text_check_your_network_or_email)
                    b.showToast(errorText)
                }
            }
        }
    }
}
