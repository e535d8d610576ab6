/*
 * Binds StyleImgToImgItem entries into cards that show a name and a main image, plus a small
 * circular image with an arrow for most categories. Each bind starts Glide loads sized to the
 * current views and sets a click listener built from the adapter, the item and the position. On
 * attach and detach, any animated drawable in the main image is started or stopped depending on
 * how much of the card is on screen. Recycling clears both Glide targets so a late load for the
 * old item can't land on a reused holder.
 */
package com.brivaza.global.alledor.ui.main.aitools.adapter

import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.databinding.LayoutItemStyleToolBinding
import com.brivaza.global.alledor.ui.base.BaseMultiViewTypeAdapter
import com.brivaza.global.alledor.ui.base.BaseViewHolder

class ListStyleItemImgAdapter(
    context: Context,
    listItem: List<StyleImgToImgItem>,
    val callback: Callback
) : BaseMultiViewTypeAdapter<StyleImgToImgItem, RecyclerView.ViewHolder>(context, listItem.toMutableList()) {

    interface Callback {

    }

    /**
     * Every view type gets the same holder; viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListStyleItemImgViewHolder(
            LayoutItemStyleToolBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    inner class ListStyleItemImgViewHolder(val binding: LayoutItemStyleToolBinding) :
        BaseViewHolder<StyleImgToImgItem>(binding.root) {
        val viewType: Int = 0

        /**
         * Only drawables that implement Animatable, such as animated images, are affected; a
         * static bitmap is left as it is.
         */
        override fun stopAnimation() {
            (binding.imageView.drawable as? Animatable)?.stop()
        }

        override fun startAnimation() {
            (binding.imageView.drawable as? Animatable)?.start()
        }

        // Visible when at least half of the item's height and width is on screen.
        fun isItemVisible(): Boolean {
            // getGlobalVisibleRect returns false when no part is on screen. The halves use integer
            // division, so a 301 px tall card needs 150 px visible: 150 passes and 149 fails.
            val scrollBounds = Rect()
            val isVisible = itemView.getGlobalVisibleRect(scrollBounds)
            val height = itemView.height
            val width = itemView.width
            return isVisible && scrollBounds.height() >= (height / 2) && scrollBounds.width() >= (width / 2)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListStyleItemImgViewHolder) {
            // A null entry binds nothing, so the reused holder keeps whatever it showed before.
            items[position]?.let { item ->
                holder.binding.run {
                    // Captured here because inside imageView.run the name context would resolve to
                    // the ImageView's own context.
                    val adapterContext = this@ListStyleItemImgAdapter.context
                    tvStyle.text = item.name
                    imageView.run {
                        // Loads the full image at the view's current width and height, showing a
                        // 10% scale load of the same URL first. Source data is cached on disk but
                        // the memory cache is skipped, so each rebind decodes again.
                        Glide.with(adapterContext)
                            .load(item.full)
                            .override(width, height)
                            .centerCrop()
                            .thumbnail(
                                Glide.with(adapterContext)
                                    .load(item.full)
                                    .sizeMultiplier(0.1f)
                            )
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .dontAnimate()
                            .skipMemoryCache(true)
                            .dontTransform()
                            .placeholder(R.drawable.nophotos)
                            .error(R.drawable.nophotos)
                            .into(this)
                    }
                    // This is a case-insensitive substring test. A category containing Image To
                    // Art hides the circle and the arrow; any other category shows both and loads
                    // the basic image into a square as wide as the circle view.
                    val isImageToArt = item.nameCategory.contains("Image To Art", ignoreCase = true)
                    ivCircleImg.apply {
                        if (isImageToArt.not()) {
                            show()
                            ivArrowTop.show()
                            Glide.with(adapterContext)
                                .load(item.basic)
                                .override(width, width)
                                .centerCrop()
                                .thumbnail(
                                    Glide.with(adapterContext)
                                        .load(item.basic)
                                        .sizeMultiplier(0.1f)
                                )
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .dontTransform()
                                .dontAnimate()
                                .skipMemoryCache(true)
                                .placeholder(R.drawable.nophotos)
                                .error(R.drawable.nophotos)
                                .into(this)
                        } else {
                            hide()
                            ivArrowTop.hide()
                        }
                    }
                    // The listener captures the position passed to this bind, not a live adapter
                    // position.
                    root.setOnClickListener(
                        ItemClickListener(
                            this@ListStyleItemImgAdapter,
                            item,
                            position,
                            4
                        )
                    )
                }
            }
        }
    }

    /**
     * Checked only at attach time: the animation runs if half the card is visible, otherwise it is
     * stopped.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ListStyleItemImgViewHolder) {
            if (holder.isItemVisible()) {
                holder.startAnimation()
            } else {
                holder.stopAnimation()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ListStyleItemImgViewHolder) {
            holder.stopAnimation()
        }
    }

    /**
     * Clearing both image views cancels pending loads, so a load for the previous item can't
     * arrive after the holder is rebound.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ListStyleItemImgAdapter.ListStyleItemImgViewHolder) {
            val binding = holder.binding
            Glide.with(context).clear(binding.imageView)
            Glide.with(context).clear(binding.ivCircleImg)
        }
    }
}
