package com.brivaza.global.alledor.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/*
 * Members of CommonUtils that the older screens call and the current CommonUtils no longer has.
 */

fun CommonUtils.copyTextToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("prompt", text))
}
