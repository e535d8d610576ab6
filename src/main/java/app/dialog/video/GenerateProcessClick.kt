/*
 * Index 0 calls the listener's onConfirm, then dismisses; any other index calls onClose and does
 * not dismiss the dialog itself.
 */
package app.dialog.video

import android.view.View

class GenerateProcessClick(
    private val dialog: GenerateProcessDialog,
    private val index: Int,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (index) {
            0 -> {
                dialog.listener?.onConfirm()
                dialog.dismiss()
            }
            else -> dialog.listener?.onClose()
        }
    }
}
