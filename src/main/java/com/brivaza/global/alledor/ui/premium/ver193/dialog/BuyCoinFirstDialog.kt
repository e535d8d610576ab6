/*
 * A dialog the user cannot cancel, whose only control is a close button. Tapping it asks the host
 * IAP activity, reached through the Callback listener, to exit its screen and then dismisses the
 * dialog. If no listener is set, the tap only dismisses the dialog.
 */
package com.brivaza.global.alledor.ui.premium.ver193.dialog

import com.brivaza.global.alledor.databinding.LayoutDialogBuyCoinFirstBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.util.setOnSingleClickListener

class BuyCoinFirstDialog : BaseDialogFragment<LayoutDialogBuyCoinFirstBinding>() {
    override fun setupViews() {
        binding!!.ibClose.setOnSingleClickListener {
            listener?.also {
                it.activity.exitScreen()
            }
            dismiss()
        }
    }

    override fun createBinding(): LayoutDialogBuyCoinFirstBinding =
        LayoutDialogBuyCoinFirstBinding.inflate(layoutInflater)

    var listener: Callback? = null

    /**
     * The dialog exists by onStart, so making it non-cancelable here blocks both the back button
     * and taps outside it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
    }

    interface Callback {
        val activity: BaseIAPActivity<*>
    }

    companion object {

    }
}
