/*
 * A metric-affecting span whose draw and measure hooks leave the paint unchanged, so applying it
 * has no visible effect.
 */
package com.brivaza.global.alledor.util

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomShadowSpan : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint?) {
    }

    override fun updateMeasureState(textPaint: TextPaint) {
    }
}
