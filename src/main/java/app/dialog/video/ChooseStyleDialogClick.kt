/*
 * Click handler for ChooseAnotherVideoStyleDialog: index 0 only dismisses; any other index calls
 * the callback's onComplete, if set, then dismisses.
 */
package app.dialog.video

import android.view.View

class ChooseStyleDialogClick(
    private val dialog: ChooseAnotherVideoStyleDialog,
    private val index: Int,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (index) {
            0 -> dialog.dismiss()
            else -> {
                dialog.callback?.onComplete()
                dialog.dismiss()
            }
        }
    }
}
