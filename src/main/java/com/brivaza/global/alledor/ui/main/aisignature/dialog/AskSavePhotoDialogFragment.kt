/*
 * Shows a dialog asking whether to save a photo. Its lose, save and close buttons only dismiss it
 * and report nothing back to a caller. onStart makes the dialog non-cancelable, so the back key
 * and taps outside it do not close it.
 */
package com.brivaza.global.alledor.ui.main.aisignature.dialog

import androidx.core.view.isVisible
import com.brivaza.global.alledor.databinding.LayoutDialogAiSignatureAskSavePhotoBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.setOnSingleClickListener

class AskSavePhotoDialogFragment :
    BaseDialogFragment<LayoutDialogAiSignatureAskSavePhotoBinding>(), ShowAdsSuccess {


    override fun addEvent() {
        with(binding!!) {
            ivTv.isVisible = true
            btLose.setOnSingleClickListener {
                dismiss()
            }
            llSave.setOnSingleClickListener {
                dismiss()
            }
            ibClose.setOnSingleClickListener {
                dismiss()
            }
        }
    }

    override fun createBinding() =
        LayoutDialogAiSignatureAskSavePhotoBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()
        this.dialog?.setCancelable(false)
    }


    companion object {

    }

    interface Callback
}
