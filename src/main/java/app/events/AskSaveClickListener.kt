/*
 * Routes a tap on AskSavePhotoDialog to the listener method chosen by typeClick: 0 calls onStart,
 * 1 calls onRefresh2, and any other value calls onClose. The dialog is dismissed afterwards in
 * every case.
 */
package app.events

import android.view.View

class AskSaveClickListener(
    val dialog: AskSavePhotoDialog,
    val typeClick: Int
) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        when (typeClick) {
            0 -> {
                dialog.listener?.onStart()
                dialog.dismiss()
            }
            1 -> {
                dialog.listener?.onRefresh2()
                dialog.dismiss()
            }
            else -> {
                dialog.listener?.onClose()
                dialog.dismiss()
            }
        }
    }
}
