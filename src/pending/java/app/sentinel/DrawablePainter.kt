/*
 * Adapts an Android Drawable to a painter base class. It keeps an invalidation counter and a size
 * state, passes alpha, color filter and layout direction through to the drawable, and draws it at
 * the size reported by c(). b() attaches a callback, shows the drawable and starts it if it is
 * animatable; f(), also reached through c(), reverses those steps. Invalidations reported through
 * the attached callback can then trigger redraws via the counter.
 */
package app.sentinel

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.LayoutDirection
import app.analytics.Analytics
import app.signature.AppLambdaDispatcher
import k1.e_2
import or.k_2
import q1.c_2
import s0.l1_2
import vq.p_2
import y2.l

class DrawablePainter(
    val drawable: Drawable,
) : c_2(), l1_2 {
    val invalidationCount = androidx.compose.runtime.d_2.h(0)
    val sizeState = androidx.compose.runtime.d_2.h(
        e_2(
            if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                Analytics.c(drawable.intrinsicWidth, drawable.intrinsicHeight)
            } else {
                // Packed size used when the drawable has no intrinsic dimensions
                9205357640488583168L
            }
        )
    )

    /**
     * The callback is created once, on first attach, and the same instance is reused by later b()
     * calls.
     */
    val callbackLazy: Lazy<Any?> = lazy(AppLambdaDispatcher(this, 8))

    init {
        // If either intrinsic dimension is negative, the bounds are left untouched until the first
        // draw sets them.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    /**
     * Alpha is scaled from 0..1 to the drawable's integer range and passed through helpers with
     * bounds 0 and 255. For example, 0.5 gives 127.5 before conversion.
     */
    override fun a(alpha: Float): Boolean =
        drawable.let { it.alpha = k_2.c(kr.c_2.b(alpha * 255), 0, 255); true }

    override fun d(colorFilter: l1.k_2?): Boolean =
        drawable.let { it.colorFilter = colorFilter?.a; true }

    /**
     * Ordinal 0 maps to LTR and 1 to RTL. Any other ordinal throws.
     */
    override fun e(layoutDirection: l) {
        drawable.setLayoutDirection(
            when (layoutDirection.ordinal) {
                0 -> LayoutDirection.LTR
                1 -> LayoutDirection.RTL
                else -> throw p_2(0)
            }
        )
    }

    override fun b() {
        // The callback is installed before setVisible and start, so invalidations raised while the
        // drawable starts already reach it.
        val callback = callbackLazy.value as Drawable.Callback
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun c() {
        f()
    }

    /**
     * The animation is stopped before the drawable is hidden and the callback removed, the reverse
     * of b().
     */
    override fun f() = drawable.let {
        (it as? Animatable)?.stop()
        it.setVisible(false, false)
        it.callback = null
    }

    override fun h(): Long = sizeState.value.a

    override fun n1.d_2.i() {
        val canvas = S().i()
        // Reading the counter ties this draw to drawable invalidations
        invalidationCount.value
        // The bounds are reset on every draw to the current draw size. They can differ from the
        // intrinsic bounds set in init.
        drawable.setBounds(
            0,
            0,
            kr.c_2.b(e_2.d(this.c())),
            kr.c_2.b(e_2.b(this.c()))
        )
        // The finally block makes sure canvas.h() always follows canvas.l(), even if drawing
        // throws.
        try {
            canvas.l()
            drawable.draw(l1.c_2.a(canvas))
        } finally {
            canvas.h()
        }
    }
}
