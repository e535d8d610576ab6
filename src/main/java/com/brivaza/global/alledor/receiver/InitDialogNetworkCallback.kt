package com.brivaza.global.alledor.receiver

import android.net.ConnectivityManager
import android.net.Network
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.NoInternetDialogRunnable

/**
 * Connectivity callbacks do not arrive on the main thread, so each state change is posted to the
 * activity's UI thread.
 */
class InitDialogNetworkCallback(private val activity: MainActivity) :
    ConnectivityManager.NetworkCallback() {

    /**
     * Called when a network becomes available; the activity is updated on the UI thread.
     */
    override fun onAvailable(network: Network) {
        activity.runOnUiThread(NoInternetDialogRunnable(activity, 0))

    }

    /**
     * Called when a network is lost; the activity is updated on the UI thread.
     */
    override fun onLost(network: Network) {
        // An exception while posting is printed and swallowed, so it never escapes the callback.
        try {
            activity.runOnUiThread(NoInternetDialogRunnable(activity, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
