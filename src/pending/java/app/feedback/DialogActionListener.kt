/*
 * Runs one dialog action on click: 0 only dismisses, 1 runs secondAction, and any other value runs
 * firstAction, each then dismissing.
 */
package app.feedback

import android.view.View

class DialogActionListener(owner: ConfirmDialog, action: Int) : (View) -> Unit {
    private val action: Int
    private val owner: ConfirmDialog

    init {
        this.owner = owner
        this.action = action
    }

    override fun invoke(view: View) {
        when (action) {
            // Exceptions thrown by dismiss are caught and dropped.
            0 -> runCatching { owner.dismiss() }
            1 -> {
                owner.secondAction.invoke()
                runCatching { owner.dismiss() }
            }

            else -> {
                owner.firstAction.invoke()
                runCatching { owner.dismiss() }
            }
        }
    }
}
