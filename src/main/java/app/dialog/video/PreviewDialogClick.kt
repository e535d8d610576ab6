package app.dialog.video

import analytics.Analytics
import android.view.View

/**
 * Index 0 is close. Any other index runs the dialog's callback.
 */
class PreviewDialogClick(
    private val trackName: String?,
    private val dialog: ChooseStyleVideoDialog,
    private val index: Int,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (index) {
            0 -> {
                // A null trackName puts the text "null" into the event name.
                Analytics.logEvent("AV_Preview_X_$trackName", null)
                dialog.dismiss()
            }
            else -> {
                Analytics.logEvent("AV_Preview_Choose_$trackName", null)
                // Without a style, the callback is skipped but the dialog still closes.
                dialog.style?.let {
                    dialog.callback?.invoke()
                }
                dialog.dismiss()
            }
        }
    }
}
