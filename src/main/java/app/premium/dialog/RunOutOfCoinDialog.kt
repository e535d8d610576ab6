/*
 * A non-cancelable dialog shown when coins run out. It binds buy, upgrade and close to
 * CoinDialogClickListener instances that each hold this dialog, so they can read its presenter and
 * dismiss it.
 */
package app.premium.dialog

import androidx.core.view.isVisible
import telverel.BaseAdFragment
import com.brivaza.global.alledor.databinding.LayoutDialogRunoutoffCoinBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import ui.base.BaseBindingDialogFragment

class RunOutOfCoinDialog : BaseBindingDialogFragment<LayoutDialogRunoutoffCoinBinding>() {

    /**
     * The screen that opened the dialog; the buy and upgrade buttons act from it.
     */
    var presenter : BaseAdFragment<*>? = null

    /**
     * Each listener reads presenter only when clicked, so presenter can be set any time before a
     * tap.
     */
    override fun onDialogReady() {
        (binding as LayoutDialogRunoutoffCoinBinding).apply {
            ivTv.isVisible = true
            llBuy.setOnSingleClickListener(CoinDialogClickListener(this@RunOutOfCoinDialog, CoinDialogClickListener.MODE_BUY))
            llUpgrade.setOnSingleClickListener(CoinDialogClickListener(this@RunOutOfCoinDialog, CoinDialogClickListener.MODE_UPGRADE))

           ibClose.setOnSingleClickListener(CoinDialogClickListener(this@RunOutOfCoinDialog, CoinDialogClickListener.MODE_CLOSE))
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog exists, so the back key cannot cancel it and only the
        // buttons close it.
        dialog?.setCancelable(false)
    }

    /**
     * Inflated without a parent; the dialog fragment attaches the root view itself.
     */
    override fun createBinding(): LayoutDialogRunoutoffCoinBinding =
        LayoutDialogRunoutoffCoinBinding.inflate(layoutInflater, null, false)
}
