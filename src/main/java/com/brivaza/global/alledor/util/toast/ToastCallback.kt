/*
 * Lets an implementer provide a Context and show a text message.
 */
package com.brivaza.global.alledor.util.toast

import android.content.Context

interface ToastCallback {
    val context: Context
    fun showMessage(message: String)
}
