/*
 * Runs onDismissAction on dialog dismissal only if the shared shouldCallback flag is true at that
 * moment, so clearing the flag beforehand suppresses the callback.
 */
package app.main.ui

import app.signature.ActionRunner
import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class MainDismissListener(
    val shouldCallback: Ref.BooleanRef,
    val onDismissAction: ActionRunner
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        if (shouldCallback.element) onDismissAction.invoke()
    }
}
