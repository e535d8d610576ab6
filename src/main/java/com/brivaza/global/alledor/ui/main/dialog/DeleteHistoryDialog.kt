package com.brivaza.global.alledor.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.DialogDeleteHistoryBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener

/**
 * Asks before a history item is deleted: Delete runs onDelete and closes, Cancel only closes.
 * isVideo tells which history list the item belongs to.
 */
class DeleteHistoryDialog(
    context: Context,
    val isVideo: Boolean = false,
    private val onDelete: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogDeleteHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.findViewById<View>(R.id.tv_cancel_dialog_delete).setOnSingleClickListener {
            dismiss()
        }
        binding.root.findViewById<View>(R.id.tv_delete_dialog).setOnSingleClickListener {
            onDelete()
            dismiss()
        }
    }
}
