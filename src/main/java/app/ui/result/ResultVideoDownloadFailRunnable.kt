/*
 * Runs when a video download fails on the success screen. Both branches do the same work: they
 * dismiss the loading dialog if one exists and show a short download_fail toast, so the type value
 * does not change the result.
 */
package app.ui.result

import android.widget.Toast

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment

/**
 * Single Runnable class với multiple cases.
 * Every type hides the loading dialog and shows the download failure message.
 */
class ResultVideoDownloadFailRunnable(
    val fragment: ResultVideoSuccessFragment,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> { // Download video fail
                val loadingDialog = fragment.loadingDialog
                if (loadingDialog != null) {
                    loadingDialog.dismiss()
                }
                // requireContext throws IllegalStateException if the fragment is detached by the
                // time this runs, so it must be posted while the fragment is still attached.
                val context = fragment.requireContext()
                Toast.makeText(
                    context,
                    context.getString(R.string.download_fail),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            else -> {
                val loadingDialog = fragment.loadingDialog
                if (loadingDialog != null) {
                    loadingDialog.dismiss()
                }
                val context = fragment.requireContext()
                Toast.makeText(
                    context,
                    context.getString(R.string.download_fail),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
