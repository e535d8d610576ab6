/*
 * A confirmation dialog for leaving while a video is generating. It logs a view event once its
 * view exists and reports button taps through Callback. OK calls onConfirm and then dismisses.
 * Close only calls onClose, so the caller decides whether the dialog goes away.
 */
package com.brivaza.global.alledor.ui.main.videonew.dialog

import android.os.Bundle
import android.view.View
import com.brivaza.global.alledor.databinding.LayoutDialogGenerateProcessBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener

class GenerateProcessDialogFragment(var callback: Callback? = null) : BaseDialogFragment<LayoutDialogGenerateProcessBinding>() {
    override fun createBinding(): LayoutDialogGenerateProcessBinding {
        return LayoutDialogGenerateProcessBinding.inflate(layoutInflater)
    }

    override fun addEvent() {
        binding!!.tvOk.setOnSingleClickListener {
            callback?.onConfirm()
            dismiss()
        }
        binding!!.ibClose.setOnSingleClickListener {
            // There is no dismiss here. With a null callback, the close button does nothing.
            callback?.onClose()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog cannot be cancelled, so back presses and outside taps do not close it, and
        // only the two buttons act.
        dialog?.setCancelable(false)
    }

    interface Callback {
        fun onConfirm()
        fun onClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logFirebaseEvent(
            null,
            "AV_Generating_PopUpExit_View",
        )
    }

    companion object
}
