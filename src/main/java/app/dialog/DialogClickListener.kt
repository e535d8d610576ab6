/*
 * Maps a fixed action code to a GetFreeGenDialog click. Codes 0, 1 and 2 call onCreateClick,
 * onWatchAdClick or onUpgradeClick on the dialog's callback when one is set, then dismiss. Any
 * other code only dismisses.
 */
package app.dialog

import android.view.View
import kotlin.jvm.functions.Function1

class DialogClickListener(
    private val dialog: GetFreeGenDialog,
    private val action: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                dialog.callback?.onCreateClick()
                dialog.dismiss()
            }
            1 -> {
                dialog.callback?.onWatchAdClick()
                dialog.dismiss()
            }
            2 -> {
                dialog.callback?.onUpgradeClick()
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
