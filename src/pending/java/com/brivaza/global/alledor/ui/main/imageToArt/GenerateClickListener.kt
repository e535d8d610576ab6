/*
 * Handles the Generate tap. If Remote Config marks the chosen style as premium and ad removal has
 * not been bought, it logs an unlock event and either opens the purchase screen or shows a network
 * toast. Otherwise it logs generate events. It then shows the out-of-coin dialog when the balance
 * is negative and the shouldShowIapCoin flag is on, or hands ProxPurchase two callbacks that lead
 * to genImage.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.RemoteConfigManager
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.showRewardedAd
import com.brinedor.proxpurchase.billing.ProxPurchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import com.brivaza.global.alledor.R

internal class GenerateClickListener(private val fragment: GeneratePhotoFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The style name, with spaces removed and lowercased, becomes the analytics event suffix;
        // for example "Oil Paint" gives oilpaint.
        val styleName = fragment.chosenStyle.name.replace(" ", "").lowercase(Locale.getDefault())

        if (RemoteConfigManager().isCustomStylePremium(fragment.chosenStyle.name) && !ProxPurchase.isRemoveAds()) {
            logFirebaseEvent(null, "ITA_Preview_Unlock_$styleName")
            fragment.shouldUpdateButton = true
            // If the fragment has no activity, the tap ends here, after the unlock event and the
            // flag have already been recorded.
            val activity = fragment.activity ?: return

            if (!ProxPurchase.isRemoveAds()) {
                // The purchase screen opens only when the network is up and prices have loaded;
                // otherwise the toast asks the user to check their connection.
                if (CommonUtils.isNetworkAvailable(fragment.requireContext()) && CommonUtils.hasLoadedPrices()) {
                    CommonUtils.startIapScreen(activity, source = "style_premium")
                } else {
                    //Check network
                    val message = fragment.getString(R.string.text_check_your_network_or_email)
                    fragment.showToast(message)
                }
            } else {
                //Check network
                val message = fragment.getString(R.string.text_check_your_network_or_email)
                fragment.showToast(message)
            }
        } else {
            logFirebaseEvent(null, "ITA_GP_Click_Generate")
            logFirebaseEvent(null, "ITA_GP_Click_Generate_$styleName")

            val shouldShowIapCoin = RemoteConfigManager().shouldShowIapCoin()

            if (fragment.creditBalance < 0 && shouldShowIapCoin) {
                fragment.showRunOutOfCoinDialog()
            } else {
                // The first callback starts genImage directly, and the second one goes through a
                // rewarded ad. In both cases genImage runs on the main dispatcher inside the
                // fragment's lifecycleScope.
                ProxPurchase.setActionPurchase(
                    {
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            fragment.genImage()
                        }
                    },
                    {
                        showRewardedAd(
                            fragment, "generate_reward",
                            onUserEarnedReward = {
                                if (fragment.isBusy) {
                                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                                        fragment.genImage()
                                    }
                                }
                            },
                            onAdDismissed = {
                                fragment.isBusy = true
                            }
                        )
                    }
                )
            }
        }
    }
}
