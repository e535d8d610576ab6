/*
 * Holds a row's binding and controls its animated preview: bindItem stops the image's Animatable
 * drawable, clearItem starts it, and isMostlyVisible tells the adapter which to call.
 */
package app.ui.style

import android.graphics.Rect
import android.graphics.drawable.Animatable
import app.ui.binding.TrendingStyleItemBinding
import ui.base.BaseViewHolder

class StyleFigureViewHolder(
    val adapter: StyleFigureAdapter,
    val binding: TrendingStyleItemBinding
) : BaseViewHolder(binding.root) {
    override fun bindItem() {
        val imageView = binding.imageView
        val drawable = imageView.drawable as? Animatable
        drawable?.stop()
    }

    override fun clearItem() {
        val imageView = binding.imageView
        val drawable = imageView.drawable as? Animatable
        drawable?.start()
    }

    /**
     * True only when the view has an on-screen part at least half its height and width; integer
     * division means a 201 px tall view needs 100 px, and a 300 by 200 view showing 150 by 120
     * passes.
     */
    fun isMostlyVisible(): Boolean {
        val r = Rect()
        val isGlobalVisible = itemView.getGlobalVisibleRect(r)
        val height = itemView.height
        val width = itemView.width
        return isGlobalVisible && r.height() >= (height / 2) && r.width() >= (width / 2)
    }
}
