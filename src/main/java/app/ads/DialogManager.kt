package app.ads

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper

/**
 * Holds at most one tracked dialog at a time.
 */
object DialogManager {
    var currentDialog: Dialog? = null

    /**
     * Lets callers on any thread post dialog work to the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    fun isDialogShowing(): Boolean {
        return currentDialog?.isShowing == true
    }


    fun showNoConnectionDialog(activity: Activity) {
        // ActivityRestartTask checks this again, since the activity may finish before the post
        // runs.
        if (activity.isFinishing || activity.isDestroyed) return
        ActivityRestartTask(activity, 0).apply {
            mainHandler.post(this)
        }
    }


}
