/*
 * Switches the paint to stroke style for both measuring and drawing, so spanned text draws as
 * outlines using the paint's existing stroke width.
 */
package com.brivaza.global.alledor.util

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomStrokeSpan : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint?) {
        paint?.style = Paint.Style.STROKE
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.style = Paint.Style.STROKE
    }
}
