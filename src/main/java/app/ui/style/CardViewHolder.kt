/*
 * A view holder for a style item whose image may be animated. Binding starts the drawable's
 * animation when it is Animatable, and clearing stops it. A visibility check reports how much of
 * the item is on screen.
 */
package app.ui.style

import android.graphics.Rect
import android.graphics.drawable.Animatable
import ui.base.BaseViewHolder
import com.brivaza.global.alledor.databinding.LayoutItemStyleToolBinding

class CardViewHolder(
    val adapter: StyleItemAdapter,
    val binding: LayoutItemStyleToolBinding
) : BaseViewHolder(binding.root) {

    override fun bindItem() {
        val imageView = binding.imageView
        val animatable = imageView.drawable as? Animatable
        animatable?.start()
    }

    override fun clearItem() {
        val imageView = binding.imageView
        val animatable = imageView.drawable as? Animatable
        animatable?.stop()
    }

    // True when at least half of the item's height and width is visible on screen
    fun isVisibleOnScreen(): Boolean {
        val rect = Rect()
        // getGlobalVisibleRect returns false when no part of the view is visible, and it fills
        // rect with the visible part.
        val isVisible = itemView.getGlobalVisibleRect(rect)
        val height = itemView.height
        val width = itemView.width
        // Integer division rounds down, so a 201px-tall item passes with 100 visible rows.
        return isVisible && rect.height() >= (height / 2) && rect.width() >= (width / 2)
    }
}
