/*
 * On every broadcast it receives, it looks up the active network's capabilities and passes the
 * callback true only when that network has a Wi-Fi or cellular transport.
 */
package com.brivaza.global.alledor.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkChangeReceiver(
    private val onNetworkChange: (isConnected: Boolean) -> Unit,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The as? cast and the ?. chains below turn a missing service or missing capabilities into
        // false instead of an exception.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork: Network? = connectivityManager?.activeNetwork
        val capabilities = connectivityManager?.getNetworkCapabilities(activeNetwork)

        // Only these two transports count, so a network with any other transport alone reports
        // false.
        val isConnected = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

        onNetworkChange(isConnected)
    }
}
