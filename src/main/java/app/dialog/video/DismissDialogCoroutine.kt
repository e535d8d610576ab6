package app.dialog.video

import kotlinx.coroutines.delay

// Dismisses the owner dialog, optionally after a short delay, if it is still attached
suspend fun dismissDialogCoroutine(delayFirst: Boolean, owner: GeneratingDialogFragment) {
    if (delayFirst) {
        // The wait is skipped entirely when delayFirst is false.
        delay(200L)
    }
    val dialog = owner
    if (dialog != null && dialog.isAdded && !dialog.isDetached && !dialog.isRemoving) {
        // Allowing state loss keeps the dismissal from throwing after the state is saved.
        dialog.dismissAllowingStateLoss()
    }
}
