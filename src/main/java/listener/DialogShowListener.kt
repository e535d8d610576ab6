/*
 * Runs as the dialog's show callback, finding the sheet frame among the dialog's views and setting
 * the state of its BottomSheetBehavior.
 */
package listener

import android.app.Dialog
import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Opens a bottom-sheet dialog fully expanded once it shows.
 */
class DialogShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // A dialog without the bottom-sheet frame is left unchanged.
        val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
