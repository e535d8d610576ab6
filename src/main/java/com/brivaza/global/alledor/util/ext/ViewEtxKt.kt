/*
 * View helpers for visibility changes and a top-to-bottom text gradient.
 */
package com.brivaza.global.alledor.util.ext

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

fun View.hide() {
    visibility = View.GONE
}
fun View.show() {
    visibility = View.VISIBLE
    // Resets scale and alpha only if one of them is zero, so a fully shrunk or faded view
    // reappears.
    if (scaleX == 0f || scaleY == 0f || alpha == 0f) {
        scaleX = 1f
        scaleY = 1f
        alpha = 1f
    }
}
fun LinearLayout.makeInvisible() {
    visibility = View.INVISIBLE
}
fun Any.logObject(log: String) {
    this::class.java
}
fun TextView.setGradientColors(vararg colors: Int) {
    // Colours spread evenly over textSize pixels from the top, and CLAMP holds the end colours
    // beyond that.
    paint.shader = LinearGradient(
        0f, 0f, 0f, this.textSize,
        colors,
        null, Shader.TileMode.CLAMP
    )
}
