/*
 * Relays network changes to MainActivity by posting a NoInternetDialogRunnable on its UI thread,
 * passing 0 when a network becomes available and 1 when one is lost.
 */
package com.brivaza.global.alledor.receiver

import android.net.ConnectivityManager
import android.net.Network
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.NoInternetDialogRunnable

class NoInternetNetworkCallback(private val activity: MainActivity) : ConnectivityManager.NetworkCallback() {
    /**
     * ConnectivityManager delivers these callbacks off the main thread, so the runnable is posted
     * through runOnUiThread.
     */
    override fun onAvailable(network: Network) {
        activity.runOnUiThread(NoInternetDialogRunnable(activity, 0))
    }
    override fun onLost(network: Network) {
        // Only this path catches exceptions; it prints the stack trace and carries on.
        try {
            activity.runOnUiThread(NoInternetDialogRunnable(activity, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
