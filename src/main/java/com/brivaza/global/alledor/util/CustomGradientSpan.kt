/*
 * Sets the paint to fill style for both measuring and drawing, so spanned text draws solid; no
 * gradient shader is set here.
 */
package com.brivaza.global.alledor.util

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomGradientSpan : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint?) {
        paint?.style = Paint.Style.FILL
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.style = Paint.Style.FILL
    }
}
