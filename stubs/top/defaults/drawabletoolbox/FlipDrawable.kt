// Stand-in for the DrawableToolbox library (not served by Maven Central): a wrapper that draws its
// drawable mirrored, horizontally (orientation 0) or vertically.
package top.defaults.drawabletoolbox

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

class FlipDrawable(drawable: Drawable, private val orientation: Int) : DrawableWrapper(drawable) {
    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        val b = bounds
        if (orientation == 0) canvas.scale(-1f, 1f, b.exactCenterX(), b.exactCenterY())
        else canvas.scale(1f, -1f, b.exactCenterX(), b.exactCenterY())
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
