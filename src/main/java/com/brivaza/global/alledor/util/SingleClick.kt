package com.brivaza.global.alledor.util

import android.os.SystemClock
import android.view.View

/**
 * Repeat clicks within this window after a handled click are ignored (the window of
 * CommonUtils.clickWithDebounce).
 */
private const val SINGLE_CLICK_INTERVAL_MS = 2000L

fun View.setOnSingleClickListener(action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Starts one window back, so the first click always passes whatever the clock reads.
        private var lastClickTime = -SINGLE_CLICK_INTERVAL_MS

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < SINGLE_CLICK_INTERVAL_MS) return
            lastClickTime = now
            action(v)
        }
    })
}
