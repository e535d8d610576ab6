/*
 * A non-cancelable dialog whose close button reports to a ClickDispatcher presenter. It does not
 * dismiss itself, so closing depends on the presenter.
 */
package app.premium.dialog

import me.ClickDispatcher
import com.brivaza.global.alledor.databinding.LayoutDialogBuyCoinFirstBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import ui.base.BaseBindingDialogFragment

class BuyCoinFirstDialog : BaseBindingDialogFragment<LayoutDialogBuyCoinFirstBinding>() {

    var presenter: ClickDispatcher? = null


    override fun onDialogReady() {
        (binding as LayoutDialogBuyCoinFirstBinding).apply {
            ibClose.setOnSingleClickListener {
                // With no presenter set, a tap does nothing and the dialog stays open.
                presenter?.onCloseDialogClicked()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Back-key cancel is turned off once the dialog exists.
        dialog?.setCancelable(false)
    }

    override fun createBinding(): LayoutDialogBuyCoinFirstBinding =
        LayoutDialogBuyCoinFirstBinding.inflate(layoutInflater, null, false)
}
