/*
 * Runs a suspend action picked by mode; only mode 3 acts, and other modes do nothing. Mode 3 casts
 * target to the result fragment and dismisses its loading dialog if one exists, then shares second
 * as a video URI through a chooser started from first, which must be a Context.
 */
package app.ui.background

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment

class BackgroundActionCoroutine(
    private val mode: Int,
    private val target: Any?,
    private val first: Any?,
    private val second: Any?
) : suspend (Any?) -> Unit {


    override suspend fun invoke(receiver: Any?) {
        when (mode) {
            3 -> {
                val resultFragment = target as ResultVideoSuccessFragment
                val dlg = resultFragment.loadingDialog
                if (dlg != null) {
                    dlg.dismiss()
                }
                val shareIntent = Intent("android.intent.action.SEND")
                val contentUri = second as Uri?
                shareIntent.setType("video/*")
                shareIntent.putExtra("android.intent.extra.STREAM", contentUri)
                // Lets the app picked in the chooser read the shared URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                (first as Context).startActivity(Intent.createChooser(shareIntent, "Chia sẻ video qua..."))
            }
        }
    }
}
