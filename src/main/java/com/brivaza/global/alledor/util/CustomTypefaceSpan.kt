/*
 * Clears the typeface for both measuring and drawing, so spanned text falls back to the paint's
 * default typeface.
 */
package com.brivaza.global.alledor.util

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = null
    }

    override fun updateMeasureState(p: TextPaint) {
        p.typeface = null
    }
}
