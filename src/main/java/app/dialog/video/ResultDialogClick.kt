/*
 * Handles the three AskSaveVideoDialog buttons, and each one logs its own event and then
 * dismisses. Lose launches ResultVideoSuccessCoroutine with argument 2, and save downloads the
 * fragment's video URL under a newly created file name.
 */
package app.dialog.video

import analytics.Analytics
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.result.ResultVideoSuccessCoroutine
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment
import kotlinx.coroutines.launch

class ResultDialogClick(
    private val dialog: AskSaveVideoDialog,
    private val index: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (index) {
            0 -> {
                Analytics.logEvent("AV_RS_Click_Back_Popup_Click_Lose_It", null)
                dialog.host?.let { host ->
                    val fragment = host.payload as ResultVideoSuccessFragment
                    // Runs in the host fragment's scope, not the dialog's, so the dismiss below
                    // does not cancel it.
                    fragment.lifecycleScope.launch { ResultVideoSuccessCoroutine(fragment, 2).run() }
                }
                dialog.dismiss()
            }
            1 -> {
                Analytics.logEvent("AV_RS_Click_Back_Popup_Click_Save", null)
                dialog.host?.let { host ->
                    val fragment = host.payload as ResultVideoSuccessFragment
                    fragment.downloadVideo(fragment.requireContext(), fragment.videoUrl, fragment.createFileName())
                }
                dialog.dismiss()
            }
            else -> {
                Analytics.logEvent("AV_RS_Click_Back_Popup_Click_Close", null)
                dialog.dismiss()
            }
        }
    }
}
