package app.alledor.photo

import app.ads.AppHelper
import ads.StyleConfig
import analytics.Analytics
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import com.brinedor.proxpurchase.billing.ProxPurchase
import event.ResourceWrapper
import tracking.EventTracker
import ui.showToast
import java.util.Locale

/**
 * Dispatches on type. 0 handles back, 1 handles the generate button, and any other value expects a
 * ResourceWrapper carrying a RatioPhoto.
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
                // Event suffix is the style name with spaces removed and lowercased, e.g. "Oil
                // Paint" becomes "oilpaint".
                val styleName = fragment.chosenStyle.name.replace(" ", "").lowercase(Locale.getDefault())
                // Premium styles lead to the purchase screen unless ads were removed. Every other
                // style goes on to generation.
                if (StyleConfig().isPremiumStyle(fragment.chosenStyle.name) && !ProxPurchase.isRemoveAds()) {
                    EventTracker.logEvent("ITA_Preview_Unlock_", styleName, null)
                    fragment.isPremiumClicked = true
                    val activity = fragment.activity
                    // activity is null once the fragment is detached. In that case neither the
                    // purchase screen nor the toast is shown.
                    if (activity != null) {
                        if (!ProxPurchase.isRemoveAds()
                            && AppHelper.isNetworkAvailable(fragment.requireContext())
                            && AppHelper.isPurchaseReady()
                        ) {
                            AppHelper.showPurchaseScreen(activity, "style_premium")
                        } else {
                            fragment.showToast(fragment.getString(R.string.text_check_your_network_or_email))
                        }
                    }
                } else {
                    Analytics.logEvent("ITA_GP_Click_Generate", null)
                    Analytics.logEvent("ITA_GP_Click_Generate_$styleName", null)
                    val creditAvailable = StyleConfig().isCreditAvailable()
                    // Starts at once only when remainingGenerations is negative and credit is
                    // available. Otherwise GeneratePhotoAction 0 and 1 are handed to
                    // ProxPurchase.
                    if (fragment.remainingGenerations < 0 && creditAvailable) {
                        fragment.startGenerating()
                    } else {
                        ProxPurchase.setActionPurchase(
                            GeneratePhotoAction(fragment, 0),
                            GeneratePhotoAction(fragment, 1)
                        )
                    }
                }
            }

            else -> {
                // A null content skips the update, and so does picking the ratio already selected.
                val ratio = (it as ResourceWrapper<*>).getContentIfNotHandled() as RatioPhoto?
                if (ratio != null && ratio.id != fragment.ratioPhoto.id) {
                    for ((index, photoRatio) in fragment.ratioItems.withIndex()) {
                        if (ratio.id == photoRatio.id) {
                            fragment.ratioAdapter?.run {
                                // The old row is refreshed before selectedPosition changes, so
                                // both the old and the new row redraw.
                                notifyItemChanged(selectedPosition)
                                selectedPosition = index
                                notifyItemChanged(index)
                            }
                            fragment.selectRatio(ratio)
                            // Ids are matched once; the first hit ends the search.
                            break
                        }
                    }
                }
            }
        }
    }
}
