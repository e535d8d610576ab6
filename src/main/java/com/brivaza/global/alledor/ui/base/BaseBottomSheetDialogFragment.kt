/*
 * Base class for data-bound bottom sheets. Subclasses only override initView and addEvent, which
 * run in that order once the view exists. show, dismiss, dialog creation and view setup are final,
 * so this order cannot change.
 */
package com.brivaza.global.alledor.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.skydoves.bindables.BindingBottomSheetDialogFragment
import listener.DialogShowListener

abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding>(contentLayoutId: Int) : BindingBottomSheetDialogFragment<T>(contentLayoutId) {

    open fun initView() {}

    open fun addEvent() {}

    final override fun show(manager: FragmentManager, tag: String?) {
        // A second show call on a sheet that is already added is ignored.
        if (isAdded) return
        try {
            // Drop any stale transaction state for this fragment before showing it again
            manager.beginTransaction().let { t ->
                t.remove(this)
                t.commit()
            }
            super.show(manager, tag)
        } catch (t: Exception) {
            // Errors such as showing after the host has saved its state are only printed, so the
            // caller gets no sign that the sheet did not open.
            t.printStackTrace()
        }
    }

    final override fun dismiss() {
        // dismissAllowingStateLoss lets the sheet close even after the host has saved its state.
        if (isAdded) {
            try {
                super.dismissAllowingStateLoss()
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }
    }


    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before listeners are attached.
        initView()
        addEvent()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(dialog))
        return dialog
    }
}
