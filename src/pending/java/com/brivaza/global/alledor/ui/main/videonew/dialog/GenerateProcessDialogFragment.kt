package com.brivaza.global.alledor.ui.main.videonew.dialog

import android.os.Bundle
import android.view.View
import com.brivaza.global.alledor.databinding.LayoutDialogGenerateProcessBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.logEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener

class GenerateProcessDialogFragment : BaseDialogFragment<LayoutDialogGenerateProcessBinding>() {
    override fun getViewBinding(): LayoutDialogGenerateProcessBinding {
        return LayoutDialogGenerateProcessBinding.inflate(layoutInflater)
    }

    override fun addEvent() {
        binding.tvOk.setOnSingleClickListener {
            callback?.onConfirm()
            dismiss()
        }
        binding.ibClose.setOnSingleClickListener {
            // Close only notifies the callback and leaves the dialog open, so dismissing is left
            // to the callback.
            callback?.onClose()
        }
    }

    override fun onStart() {
        super.onStart()
        // Back press and outside touches cannot dismiss it, so only tvOk dismisses it directly.
        dialog?.setCancelable(false)
    }

    var callback: Callback? = null

    interface Callback {
        fun onConfirm()
        fun onClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent(
            null,
            "AV_Generating_PopUpExit_View",
        )
    }

    companion object
}
