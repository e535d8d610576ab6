/*
 * Runnable that, in mode 0, replaces any tracked dialog with a no-connection dialog and records it
 * in DialogManager.currentDialog; any other mode recreates the activity. DialogManager posts it to
 * the main handler with mode 0 when the network is lost, so it runs on the UI thread.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.view.Window
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import androidx.core.app.ActivityCompat
import com.brivaza.global.alledor.databinding.DialogNoConnectionBinding

class ActivityRestartTask(private val activity: Activity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // A dialog cannot be attached to a finishing or destroyed activity, so the task
                // does nothing then.
                if (activity.isFinishing || activity.isDestroyed) return
                try {
                    // The previous dialog is closed first so at most one tracked dialog is on
                    // screen; failures from dismissing it are ignored.
                    DialogManager.currentDialog?.let { if (it.isShowing) it.dismiss() }
                } catch(e: Exception) {

                }
                DialogManager.currentDialog = null
                val dialog = Dialog(activity, R.style.CustomDialog)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val view = dialog.layoutInflater.inflate(R.layout.dialog_no_connection, null)
                val binding = DialogNoConnectionBinding.bind(view)
                dialog.setContentView(binding.root)
                dialog.setCanceledOnTouchOutside(false)

                Glide.with(activity)
                    .load(R.drawable.ic_no_connection)
                    .override(400, 400)
                    .into(binding.ivNoConnection)
                dialog.setOnDismissListener(DialogDismissListener())
                // Try again only closes the dialog; nothing here checks the network again.
                binding.tvtryAgain.setOnClickListener {
                    dialog.dismiss()
                }

                DialogManager.currentDialog = dialog
                try {
                    dialog.show()
                } catch(e: Exception) {

                }
            }

            else -> {
                if (activity.isFinishing) return
                ActivityCompat.recreate(activity)
            }
        }
    }
}
