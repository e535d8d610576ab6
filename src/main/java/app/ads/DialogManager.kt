package app.ads

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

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

    /**
     * Drops the tracked dialog when the activity is destroyed, so a dialog of a finished screen
     * neither leaks its window nor blocks the next screen's popups.
     */
    fun register(activity: LifecycleOwner) {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                currentDialog?.let { if (it.isShowing) it.dismiss() }
                currentDialog = null
            }
        })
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
