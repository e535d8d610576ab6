/*
 * Turns a tap on RemoveWatermarkDialog into the listener call chosen by typeClick and then
 * dismisses the dialog. Type 1 also runs the dialog's callback, and any other value counts as
 * close.
 */
package app.events

import android.view.View

class AskDialogClickListener(
    val dialog: RemoveWatermarkDialog,
    val typeClick: Int
) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        when (typeClick) {
            0 -> {
                dialog.listener?.onRetry()
                dialog.dismiss()
            }

            1 -> {
                dialog.listener?.onDismiss2()
                // The callback runs after onDismiss2 and before dismiss, so it still sees the
                // dialog open.
                dialog.callback?.invoke()
                dialog.dismiss()
            }

            else -> {
                dialog.listener?.onClose()
                dialog.dismiss()
            }
        }
    }
}
