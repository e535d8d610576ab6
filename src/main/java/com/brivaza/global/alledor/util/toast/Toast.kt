/*
 * Shows a short toast after cancelling the previous one, which the companion holds across all
 * instances, so only the latest message stays on screen.
 */
package com.brivaza.global.alledor.util.toast

import android.content.Context

class Toast(override val context: Context): ToastCallback {
    override fun showMessage(message: String) {
        currentToast?.cancel()
        currentToast = null
        currentToast = android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT)
        currentToast?.show()
    }
    companion object {
        var currentToast: android.widget.Toast? = null
    }
}
