/*
 * Broadcast receiver whose onReceive ignores every intent it is given.
 */
package com.brivaza.global.alledor.common.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BaseFragmentNetworkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}
