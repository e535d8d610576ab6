/*
 * Clickable text span that forwards taps to an optional callback and overrides text color and size
 * only when they are non-null.
 */
package com.brivaza.global.alledor.util

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class HighlightSpan(val color: Int?,
                    val textSize: Float?,
                    val onClick: (() -> Unit?)?) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        this.onClick?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        color?.let { ds.color = it }
        // Background is cleared only alongside a color.
        color?.let { ds.bgColor = Color.TRANSPARENT }
        textSize?.let { ds.textSize = it }
    }
}
