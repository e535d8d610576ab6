/*
 * Forwards a Drawable's callbacks according to kind. Kind 0 treats the target as a
 * DrawablePainter. It counts each invalidation and recomputes the painter's size state from the
 * drawable's intrinsic dimensions, and it schedules runnables on the Handler from the Lazy held in
 * Sentinels.UNSET. Any other kind forwards invalidate, schedule and unschedule to the target's own
 * self methods.
 */
package app.sentinel

import android.graphics.drawable.Drawable
import android.os.Handler
import app.analytics.Analytics
import k1.e_2
import z8.d_2

class DrawableCallbackAdapter(
    target: Any,
    val kind: Int,
) : Drawable.Callback {
    val target: Any = target

    override fun invalidateDrawable(d: Drawable) {
        when (kind) {
            0 -> {
                // Kind 0 requires the target to be a DrawablePainter; any other target throws
                // ClassCastException here.
                val p = target as DrawablePainter
                p.invalidationCount.value = p.invalidationCount.value + 1
                val drawable = p.drawable
                // The size is recomputed on every invalidation, so a change in intrinsic
                // dimensions reaches sizeState. A negative width or height falls back to the fixed
                // constant.
                p.sizeState.value = e_2(
                    if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                        Analytics.c(drawable.intrinsicWidth, drawable.intrinsicHeight)
                    } else {
                        // Packed size used when the drawable has no intrinsic dimensions
                        9205357640488583168L
                    }
                )
            }
            else -> (target as d_2).invalidateSelf()
        }
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        when (kind) {
            // The when value from Drawable.Callback is an uptime-based time, which is what
            // Handler.postAtTime expects.
            0 -> (Sentinels.UNSET as Lazy<Handler>).value.postAtTime(what, `when`)
            else -> (target as d_2).scheduleSelf(what, `when`)
        }
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        when (kind) {
            0 -> (Sentinels.UNSET as Lazy<Handler>).value.removeCallbacks(what)
            else -> (target as d_2).unscheduleSelf(what)
        }
    }
}
