package com.brivaza.global.alledor.task

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class CustomSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * The slide always takes 750 ms, however far the scroll is.
     */
    override fun calculateTimeForDeceleration(dx: Int): Int {
        // Đây là thời gian tuỳ chỉnh cho phần trượt (mili giây)
        return 750 // Thời gian trượt tùy chỉnh
    }
}
