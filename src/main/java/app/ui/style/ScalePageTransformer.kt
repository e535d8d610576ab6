/*
 * Shrinks ViewPager2 pages vertically by their offset: the centered page scales to 0.9, and
 * neighbours at ±1 scale to 0.8.
 */
package app.ui.style

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ScalePageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val scale = 0.8f + (1 - Math.abs(position)) * 0.1f
        page.scaleY = scale
    }
}
