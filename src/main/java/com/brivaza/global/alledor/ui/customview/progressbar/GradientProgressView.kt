/*
 * Draws a translucent rounded track across the full width, then a gradient fill sized by the
 * stored value; setProgress clamps that value and requests a redraw.
 */
package com.brivaza.global.alledor.ui.customview.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * Horizontal progress bar (0..100) whose filled part is drawn with a left-to-right gradient.
 */
class GradientProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var progress = 0

    fun setProgress(value: Int) {
        // Out-of-range values are clamped: 130 becomes 100 and -5 becomes 0.
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Using half the height as the corner radius gives fully round ends.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // At width 300 and progress 45 the fill ends at 135; at progress 0 only the track is
        // drawn.
        val end = width * progress / 100f
        if (end <= 0f) return
        // The gradient spans the full width rather than the fill, so the colours stay in place as
        // the fill grows.
        fillPaint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f,
            Color.parseColor("#7B61FF"), Color.parseColor("#FF6FD8"), Shader.TileMode.CLAMP)
        rect.set(0f, 0f, end, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
    }
}
