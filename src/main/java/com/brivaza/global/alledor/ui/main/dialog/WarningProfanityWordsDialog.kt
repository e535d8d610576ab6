/*
 * Builds the warning dialog from its binding and wires Continue as its only action.
 */
package com.brivaza.global.alledor.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.brivaza.global.alledor.databinding.DialogWarningBadWordsLayoutBinding
import com.brivaza.global.alledor.util.callback.OnClickContinueListener
import com.brivaza.global.alledor.util.setOnSingleClickListener

/**
 * Tells the user the prompt holds words that are not allowed. Continue dismisses the dialog and
 * then calls the listener.
 */
class WarningProfanityWordsDialog(
    context: Context,
    private val listener: OnClickContinueListener
) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogWarningBadWordsLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvContinue.setOnSingleClickListener {
            // Dismissing first means the listener runs with this dialog already closed, so it can
            // show another dialog or screen without this one on top.
            dismiss()
            listener.onClickContinue()
        }
    }
}
