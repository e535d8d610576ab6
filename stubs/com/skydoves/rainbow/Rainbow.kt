// Stand-in for the Rainbow library (not served by Maven Central), in Kotlin because its API is a
// Kotlin DSL: `view.rainbow().palette { +contextColor(R.color.a); +contextColor(R.color.b) }.shade()`
// paints the view's background with a left-to-right gradient of the palette's colours.
package com.skydoves.rainbow

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes

class Rainbow(val view: View) {
    private val colors = ArrayList<Int>()

    operator fun RainbowColor.unaryPlus() {
        colors.add(color)
    }

    fun palette(block: Rainbow.() -> Unit): Rainbow = apply(block)

    fun shade() {
        if (colors.isEmpty()) return
        val shown = if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors.toIntArray()
        view.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, shown)
    }
}

fun View.rainbow(): Rainbow = Rainbow(this)

class RainbowColor(val color: Int)

fun Rainbow.contextColor(@ColorRes resource: Int): RainbowColor = RainbowColor(view.context.getColor(resource))
