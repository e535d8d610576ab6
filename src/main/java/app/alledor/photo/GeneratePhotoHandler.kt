/*
 * Handles the generate-photo screen's events, chosen by type: going back, pressing generate, and
 * picking a ratio. Pressing generate does one of three things. A premium style without removed ads
 * goes to the purchase screen. A negative balance with coins on opens the coin dialog. Anything
 * else hands two GeneratePhotoAction callbacks, codes 0 and 1, to ProxPurchase.setActionPurchase.
 * A picked ratio moves the adapter's highlighted row and then informs the fragment.
 */
package app.alledor.photo

import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import analytics.Analytics
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import com.brivaza.global.alledor.util.toast.showFragmentToast
import com.brivaza.global.alledor.util.wrapper.Event
import com.brinedor.proxpurchase.billing.ProxPurchase
import java.util.Locale

/**
 * Dispatches on type. 0 handles back, 1 handles the generate button, and any other value expects an
 * Event carrying a RatioPhoto.
 */
class GeneratePhotoHandler(
    private val fragment: GeneratePhotoFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                Analytics.logEvent("ITA_GP_Click_Back", null)
                fragment.findNavController().popBackStack()
            }

            1 -> {
                // Spaces are removed and the name is lower-cased with the device locale for
                // analytics names; for example, "Neon City" becomes "neoncity".
                val styleName = fragment.chosenStyle.name.replace(" ", "").lowercase(Locale.getDefault())
                // The premium check uses the raw style name, not styleName. With ads removed,
                // every style takes the generate branch.
                if (RemoteConfigRepository().isCustomStylePremium(fragment.chosenStyle.name) && !ProxPurchase.isRemoveAds()) {
                    Analytics.logEvent("ITA_Preview_Unlock_" + styleName, null)
                    fragment.isShowingResult = true
                    val activity = fragment.activity
                    if (activity != null) {
                        // The purchase screen opens only with a network and loaded prices. If the
                        // fragment has no activity, neither the screen nor the toast appears.
                        if (!ProxPurchase.isRemoveAds()
                            && AppHelper.isNetworkAvailable(fragment.requireContext())
                            && AppHelper.hasAvailablePrices()
                        ) {
                            AppHelper.startIapActivity(activity, "style_premium")
                        } else {
                            fragment.showFragmentToast(fragment.getString(R.string.text_check_your_network_or_email))
                        }
                    }
                } else {
                    Analytics.logEvent("ITA_GP_Click_Generate", null)
                    Analytics.logEvent("ITA_GP_Click_Generate_$styleName", null)
                    val creditAvailable = RemoteConfigRepository().isShowIapCoin()
                    // A balance below the style's cost stops here with the run-out-of-coin dialog
                    // while coins are on. Otherwise GeneratePhotoAction 0 and 1 are handed to
                    // ProxPurchase.
                    if (fragment.creditBalance < 0 && creditAvailable) {
                        fragment.showRunOutOfCoinDialog()
                    } else {
                        ProxPurchase.setActionPurchase(
                            GeneratePhotoAction(fragment, 0),
                            GeneratePhotoAction(fragment, 1)
                        )
                    }
                }
            }

            else -> {
                // The argument must be an Event, or the cast throws. Null content, or the ratio
                // that is already selected, changes nothing.
                val ratio = (it as Event<*>).getContentIfNotHandled() as RatioPhoto?
                if (ratio != null && ratio.id != fragment.ratioPhoto.id) {
                    // The ratio is looked up by id to find its adapter position. An id missing
                    // from ratioItems leaves the fragment's ratio unchanged.
                    for ((index, photoRatio) in fragment.ratioItems.withIndex()) {
                        if (ratio.id == photoRatio.id) {
                            // The old row is redrawn before selectedPosition moves and the new row
                            // after, so one loses the highlight and the other gains it. With no
                            // adapter, onRatioSelected still runs.
                            fragment.ratioAdapter?.run {
                                notifyItemChanged(selectedPosition)
                                selectedPosition = index
                                notifyItemChanged(index)
                            }
                            fragment.onRatioSelected(ratio)
                            break
                        }
                    }
                }
            }
        }
    }
}
