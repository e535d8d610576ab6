/*
 * Offers a user who is out of coins a button to buy coins, a button to upgrade, and a close
 * button, and each button dismisses the dialog after acting. The host fragment, reached through
 * the Callback listener, supplies the activity that launches screens and the context for strings
 * and toasts. With no listener, or with a fragment no longer attached to an activity, the buy and
 * upgrade buttons only dismiss.
 */
package com.brivaza.global.alledor.ui.premium.ver193.dialog

import android.view.View
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.databinding.LayoutDialogRunoutoffCoinBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase

class RunOutOffCoinDialog : BaseDialogFragment<LayoutDialogRunoutoffCoinBinding>() {
    override fun setupViews() {
        binding!!.run {
            ivTv.visibility = View.VISIBLE

            llBuy.setOnSingleClickListener {
                listener?.also {
                    // activity is null once the fragment is detached, and let then skips opening
                    // the coin purchase screen.
                    it.fragment.activity?.let {
                        IAPCreaditActivity.start(it)
                    }
                }
                dismiss()
            }

            llUpgrade.setOnSingleClickListener {
                listener?.also {
                    val hostActivity = it.fragment.activity
                    if (hostActivity != null) {
                        // The IAP screen opens only when ads are not already removed and the
                        // network is available and prices have loaded. In every other case the
                        // same check-network toast is shown.
                        if (!ProxPurchase.isRemoveAds()) {
                            hostActivity.run {

                                //start IAP
                                if (CommonUtils.isNetworkAvailable(it.fragment.requireContext()) && CommonUtils.hasLoadedPrices()) {
                                    CommonUtils.startIapScreen(hostActivity, "credit")
                                } else it.fragment.showToast(it.fragment.getString(R.string.text_check_your_network_or_email))
                            }
                        } else {
                            it.fragment.showToast(it.fragment.getString(R.string.text_check_your_network_or_email))
                        }
                    }
                }
                // Dismissal runs whatever the outcome above, after the launch or toast has been
                // requested.
                dismiss()
            }

            ibClose.setOnSingleClickListener {
                dismiss()
            }

        }
    }

    override fun createBinding(): LayoutDialogRunoutoffCoinBinding =
        LayoutDialogRunoutoffCoinBinding.inflate(layoutInflater)

    var listener: Callback? = null

    override fun onStart() {
        super.onStart()
        // A non-cancelable dialog can be left only through its three buttons.
        dialog?.setCancelable(false)
    }

    /**
     * The host implements this so the dialog can reach its fragment for context, strings, toasts
     * and the activity.
     */
    interface Callback {
        val fragment: BaseBindingFragment<*>
    }

    companion object {

    }
}
