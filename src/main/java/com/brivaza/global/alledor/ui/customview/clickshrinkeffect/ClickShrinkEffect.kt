/*
 * Attaches a touch listener to a view and first gives it an empty click listener if it has none,
 * so that the view counts as clickable.
 */
package com.brivaza.global.alledor.ui.customview.clickshrinkeffect

import android.annotation.SuppressLint
import android.view.View
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.result.ShrinkTouchListener
import java.lang.ref.WeakReference

@SuppressLint("ClickableViewAccessibility")
class ClickShrinkEffect(view: View) {
    /**
     * Holds the view only weakly, so this object does not keep it alive.
     */
    val viewRef = WeakReference(view)

    init {
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener {
                // Empty listener: setting it makes the view clickable
            }
        }
        view.setOnTouchListener(ShrinkTouchListener(this))
    }
}
