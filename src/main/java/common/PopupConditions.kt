package common

import app.ads.DialogManager

/**
 * A start-up popup is shown only while no other tracked dialog is on screen.
 */
object PopupConditions {
    fun canShow(): Boolean = !DialogManager.isDialogShowing()
}
