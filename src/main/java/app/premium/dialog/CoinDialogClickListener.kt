/*
 * Handles taps on the buttons of the run-out-of-coin dialog, with the mode given at construction
 * choosing the action. Buy and upgrade act through the dialog's presenter fragment and its
 * activity, so nothing opens while the presenter or its activity is null. Every mode ends by
 * dismissing the dialog.
 */
package app.premium.dialog

import telverel.BaseAdFragment
import android.view.View
import app.ads.AppHelper
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.alledor.aigenerator.aifilter.aieditor.R

class CoinDialogClickListener(
    private val dialog: RunOutOfCoinDialog,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        val presenter = dialog.presenter

        when (mode) {
            MODE_BUY -> {
                // A null presenter skips the purchase screen, but the dialog is still dismissed
                // below.
                presenter?.let {
                    val fragment = it
                    val activity = fragment.activity
                    if (activity != null) {
                        IAPCreaditActivity.start(activity)
                    }
                }
                dialog.dismiss()
            }

            MODE_UPGRADE -> {
                presenter?.let {
                    val fragment = it
                    val activity = fragment.activity
                    if (activity != null) {
                        // When ads are already removed, the same network-or-email toast is shown
                        // as on a failed check.
                        val isRemoveAds = ProxPurchase.isRemoveAds()
                        if (!isRemoveAds) {
                            val context = fragment.requireContext()
                            if (AppHelper.isNetworkAvailable(context) && AppHelper.hasAvailablePrices()) {
                                AppHelper.startIapActivity(activity, "credit")
                            } else {
                                fragment.showToast(fragment.getString(R.string.text_check_your_network_or_email))
                            }
                        } else {
                            fragment.showToast(fragment.getString(R.string.text_check_your_network_or_email))
                        }
                    }
                }

                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }


    companion object {
        const val MODE_BUY = 0
        const val MODE_UPGRADE = 1
        const val MODE_CLOSE = 2
    }

}
