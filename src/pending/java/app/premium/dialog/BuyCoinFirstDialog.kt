package app.premium.dialog

import me.ClickDispatcher
import app.extensions.setSafeClickListener
import app.ui.binding.DialogBuyCoinFirstBinding
import ui.base.BaseBindingDialogFragment

class BuyCoinFirstDialog : BaseBindingDialogFragment<DialogBuyCoinFirstBinding>() {

    var presenter: ClickDispatcher? = null


    override fun onDialogReady() {
        binding!!.apply {
            // Only notifies the presenter; the dialog does not dismiss itself here.
            ibClose.setSafeClickListener {
                presenter?.onCloseDialogClicked()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Back press and outside taps are ignored, so ibClose is the way out.
        dialog?.setCancelable(false)
    }

    override fun createBinding(): DialogBuyCoinFirstBinding =
        DialogBuyCoinFirstBinding.inflate(layoutInflater, null, false)
}
