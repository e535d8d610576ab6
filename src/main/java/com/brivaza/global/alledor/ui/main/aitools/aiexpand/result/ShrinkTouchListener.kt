package com.brivaza.global.alledor.ui.main.aitools.aiexpand.result

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.brivaza.global.alledor.ui.customview.clickshrinkeffect.ClickShrinkEffect

/**
 * Shrinks the effect's view while it is pressed and restores it on release. It never consumes the
 * touch, so the view's click still fires.
 */
class ShrinkTouchListener(private val effect: ClickShrinkEffect) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val view = effect.viewRef.get() ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start()
        }
        return false
    }
}
