/*
 * Holds a single no-connection dialog in a singleton and reuses it while it belongs to the same
 * activity. showDialog builds the dialog only when none is stored or its owner is a different
 * activity, then shows it. dismissDialog dismisses the dialog and clears the stored field.
 */
package com.brivaza.global.alledor.util

import android.app.Activity
import android.app.Dialog
import android.view.Window
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.DialogNoConnectionBinding
import app.ads.DialogDismissListener

object DialogNoInternet {
    /**
     * One dialog is built and reused across calls to showDialog for the same activity until
     * dismissDialog clears it.
     */
    private var dialog: Dialog? = null

    fun isDialogShowing(): Boolean {
        return dialog != null && dialog!!.isShowing
    }

    fun dismissDialog(activity: Activity?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // A dialog that exists but is hidden is kept, not cleared, so a later showDialog reuses
        // it.
        if (dialog != null && !dialog!!.isShowing) return
        try {
            dialog?.dismiss()
        } catch (_: Exception) {}
        dialog = null
    }

    fun showDialog(activity: Activity) {
        // Owners are compared by identity; switching to another activity builds a fresh dialog
        // without dismissing the old one.
        if (dialog == null || dialog!!.ownerActivity !== activity) {
            val dialog = Dialog(activity, R.style.CustomDialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding: DialogNoConnectionBinding =
                DialogNoConnectionBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(binding.getRoot())
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOwnerActivity(activity)
            dialog.setOnDismissListener(DialogDismissListener())

            // The try-again button only dismisses the dialog, and the field stays set for reuse.
            binding.tvtryAgain.setOnClickListener { dialog.dismiss() }
            this.dialog = dialog
        }
        dialog?.show()
    }
}
