/*
 * Shows a dialog asking whether to leave an offer, which the user cannot cancel. Losing the offer
 * calls onLoseOffer on the activity held by askExitDialog and then finishes that activity. Keep
 * and close only dismiss the dialog.
 */
package com.brivaza.global.alledor.ui.premium.dialog

import androidx.viewbinding.ViewBinding
import com.brivaza.global.alledor.databinding.LayoutDialogAskExitIapBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.ui.premium.ver217.IAPOfferYearActivity
import com.brivaza.global.alledor.util.setOnSingleClickListener

class AskExitIAPDialogFragment : BaseDialogFragment<LayoutDialogAskExitIapBinding>() {
/**
 * When this is null, every button only dismisses, so a lose tap neither notifies nor finishes the
 * activity.
 */
var askExitDialog: IAPOfferYearActivity.AskExitDialog? = null

interface Callback

companion object

override fun inflateBinding(): ViewBinding {
    return LayoutDialogAskExitIapBinding.inflate(layoutInflater)
}

override fun onStart() {
    super.onStart()
    // This runs in onStart, where the dialog already exists, so back presses and outside taps
    // cannot dismiss it.
    dialog?.setCancelable(false)
}

override fun addEvent() {
    binding!!.apply {
        btLose.setOnSingleClickListener {
            askExitDialog?.apply {
                activity.onLoseOffer()
                activity.finish()
            }
            dismiss()
        }
        btKeep.setOnSingleClickListener {
            askExitDialog?.apply {
            }
            dismiss()
        }
        ibClose.setOnSingleClickListener {
            askExitDialog?.apply {
            }
            dismiss()
        }
    }
}
}
