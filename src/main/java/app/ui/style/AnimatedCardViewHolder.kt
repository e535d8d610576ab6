package app.ui.style

import android.graphics.Rect
import android.graphics.drawable.Animatable


import com.brivaza.global.alledor.databinding.LayoutItemStyleVideoToolBinding
import ui.base.BaseViewHolder

class AnimatedCardViewHolder(val adapter: StyleVideoAdapter, val binding: LayoutItemStyleVideoToolBinding) : BaseViewHolder(binding.root) {
    /**Start the image's animation*/
    override fun bindItem() {
        val avd = binding.imageView.drawable
        // Drawables that are not Animatable are skipped, so start and stop do nothing for static
        // images.
        val animatable: Animatable? = if (avd is Animatable) avd else null
        animatable?.start()
    }

    /**Stop the image's animation*/
    override fun clearItem() {
        val avd = binding.imageView.drawable
        val animatable: Animatable? = if (avd is Animatable) avd else null
        animatable?.stop()
    }

    /**True when at least half of the item's height and width are on screen*/
    fun isMostlyVisible(): Boolean {
        val rect = Rect()
        val isVisible = itemView.getGlobalVisibleRect(rect)
        val viewHeight = itemView.height
        val viewWidth = itemView.width

        // The visible rect is measured only when getGlobalVisibleRect reports some part on screen.
        // Halves use integer division: a 200×301 item needs at least 100 px of width and 150 px of
        // height visible.
        return isVisible && rect.height() >= viewHeight / 2 && rect.width() >= viewWidth / 2
    }
}
