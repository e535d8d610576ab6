/*
 * Asks whether to keep or drop a video result when leaving. Setup logs that the popup was shown,
 * and each button logs its own event. Lose and save notify resultCallback before dismissing, while
 * close only dismisses. If no callback was set, the buttons still log and dismiss. onStart makes
 * the dialog non-cancelable, so back presses and outside taps do nothing and only the buttons
 * close it.
 */
package com.brivaza.global.alledor.ui.main.videonew.dialog

import androidx.viewbinding.ViewBinding
import com.brivaza.global.alledor.databinding.LayoutDialogAskSaveVideoBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener

class AskSaveVideoDialogFragment : BaseDialogFragment<LayoutDialogAskSaveVideoBinding>() {
    interface Callback {
        fun onLoseIt()
        fun saveResult()
    }
    var resultCallback: Callback? = null

    override fun setupObservers() {
        with(binding!!) {
            btLose.setOnSingleClickListener {
                logFirebaseEvent(null, "AV_RS_Click_Back_Popup_Click_Lose_It")
                resultCallback?.onLoseIt()
                this@AskSaveVideoDialogFragment.dismiss()
            }
            llSave.setOnSingleClickListener {
                logFirebaseEvent(null, "AV_RS_Click_Back_Popup_Click_Save")
                resultCallback?.saveResult()
                this@AskSaveVideoDialogFragment.dismiss()
            }
            ibClose.setOnSingleClickListener {
                logFirebaseEvent(null, "AV_RS_Click_Back_Popup_Click_Close")
                this@AskSaveVideoDialogFragment.dismiss()
            }
        }
    }

    override fun createBinding(): LayoutDialogAskSaveVideoBinding {
        return LayoutDialogAskSaveVideoBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        logFirebaseEvent(null, "AV_RS_Click_Back_Popup_View")
    }

    override fun onStart() {
        super.onStart()
        // Set on every start, after the dialog exists.
        dialog?.setCancelable(false)
    }

    companion object {

    }
}
