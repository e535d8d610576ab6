package app.ads

import android.app.Activity
import android.app.Dialog
import android.net.ConnectivityManager
import android.net.Network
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

    /**
     * Shows the no-connection dialog over the activity while the network is lost and closes it
     * when the network is back. The callback is dropped when the activity is destroyed.
     */
    fun <A> register(activity: A) where A : Activity, A : LifecycleOwner {
        val manager = activity.getSystemService(ConnectivityManager::class.java) ?: return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                showNoConnectionDialog(activity)
            }

            override fun onAvailable(network: Network) {
                mainHandler.post { runCatching { currentDialog?.dismiss() } }
            }
        }
        runCatching { manager.registerDefaultNetworkCallback(callback) }
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                runCatching { manager.unregisterNetworkCallback(callback) }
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
