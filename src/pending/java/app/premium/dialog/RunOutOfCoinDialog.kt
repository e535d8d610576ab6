package app.premium.dialog

import androidx.core.view.isVisible
import app.alledor.coroutines.CallbackAdapter
import app.extensions.setSafeClickListener
import app.ui.binding.DialogRunOutOfCoinBinding
import ui.base.BaseBindingDialogFragment

class RunOutOfCoinDialog : BaseBindingDialogFragment<DialogRunOutOfCoinBinding>() {

    var presenter : CallbackAdapter? = null

    override fun onDialogReady() {
        // Each button gets its own CoinDialogClickListener; all three modes dismiss this dialog
        // after acting.
        binding!!.apply {
            ivTv.isVisible = true
            llBuy.setSafeClickListener(CoinDialogClickListener(this@RunOutOfCoinDialog, CoinDialogClickListener.MODE_BUY))
            llUpgrade.setSafeClickListener(CoinDialogClickListener(this@RunOutOfCoinDialog, CoinDialogClickListener.MODE_UPGRADE))

           ibClose.setSafeClickListener(CoinDialogClickListener(this@RunOutOfCoinDialog, CoinDialogClickListener.MODE_CLOSE))
        }
    }

    override fun onStart() {
        super.onStart()
        // Not cancelable by back press or outside tap, so only the buttons close it.
        dialog?.setCancelable(false)
    }

    override fun createBinding(): DialogRunOutOfCoinBinding =
        DialogRunOutOfCoinBinding.inflate(layoutInflater, null, false)
}
