package app.ads

import android.content.DialogInterface

/**
 * Stops DialogManager tracking the dialog once it is dismissed.
 */
class DialogDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (DialogManager.currentDialog === dialog) DialogManager.currentDialog = null
    }
}
