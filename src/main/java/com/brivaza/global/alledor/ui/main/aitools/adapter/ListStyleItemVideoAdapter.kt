/*
 * Binds StyleBraraRelItem entries into cards whose main image plays an animated GIF loaded with
 * Coil, while the small circular image is loaded with Glide. The constructor's layoutType picks
 * one card shape for every item of the adapter. A value of 0 gives a shorter card with small
 * centred text and no circle. Any other value gives a taller card with larger start-aligned text
 * and the circle shown. The GIF is started or stopped on attach, on detach and when its load
 * succeeds, each time using the holder's half-visible test. Clicks go to an ItemClickListener
 * built from the adapter, the item and the position.
 */
package com.brivaza.global.alledor.ui.main.aitools.adapter

import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.intuit.sdp.R
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.databinding.LayoutItemStyleVideoToolBinding
import com.brivaza.global.alledor.ui.base.BaseMultiViewTypeAdapter
import com.brivaza.global.alledor.ui.base.BaseViewHolder

class ListStyleItemVideoAdapter(
    context: Context,
    listItem: List<StyleBraraRelItem>,
    val layoutType: Int,
    val callback: Callback
) : BaseMultiViewTypeAdapter<StyleBraraRelItem, RecyclerView.ViewHolder>(context, listItem.toMutableList()) {

    /**
     * These are width:height strings in ConstraintLayout's dimensionRatio format. When the ratio
     * sets the width from the fixed height, 180sdp at 124:228 gives about 97.9sdp, and 260sdp at
     * 180:320 gives 146.25sdp.
     */
    val portraitRatio = "124:228"
    val landscapeRatio = "180:320"
    interface Callback {
    }

    companion object {}

    /**
     * Every view type gets the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListStyleItemVideoViewHolder(
            LayoutItemStyleVideoToolBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    inner class ListStyleItemVideoViewHolder(val binding: LayoutItemStyleVideoToolBinding) :
        BaseViewHolder<StyleBraraRelItem>(binding.root) {
        val viewType: Int = 0

        override fun stopAnimation() {
            (binding.imageView.drawable as? Animatable)?.stop()
        }

        override fun startAnimation() {
            (binding.imageView.drawable as? Animatable)?.start()
        }

        // Visible when at least half of the item's height and width is on screen.
        fun isItemVisible(): Boolean {
            // Both axes must pass: a 400 px wide card needs at least 200 px of its width on screen
            // as well as half its height.
            val scrollBounds = Rect()
            val isVisible = itemView.getGlobalVisibleRect(scrollBounds)
            val height = itemView.height
            val width = itemView.width
            return isVisible && scrollBounds.height() >= (height / 2) && scrollBounds.width() >= (width / 2)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListStyleItemVideoViewHolder) {
            // A null entry binds nothing and leaves the holder's old content.
            items[position]?.let { item ->
                holder.binding.run {
                    val adapterContext = this@ListStyleItemVideoAdapter.context
                    // R in this file is the sdp library's R, so sizes come from it and app
                    // drawables are written fully qualified. Because layoutType is fixed per
                    // adapter, every bind takes the same branch.
                    if (layoutType == 0) {
                        (imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            height = context.resources.getDimensionPixelSize(
                                R.dimen._180sdp
                            )
                            dimensionRatio = portraitRatio
                            imageView.layoutParams = this
                        }

                        tvStyle.run {
                            // getDimension already returns pixels, so the unit must be
                            // COMPLEX_UNIT_PX or the size would be scaled a second time.
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen._10sdp))
                            gravity = Gravity.CENTER
                        }

                        ivCircleImg.hide()
                    } else {
                        (imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            height = context.resources.getDimensionPixelSize(
                                R.dimen._260sdp
                            )
                            dimensionRatio = landscapeRatio
                        }

                        tvStyle.run {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen._14sdp))

                            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                                // This margin is in raw pixels, not sdp, so its visible size
                                // varies with screen density.
                                marginStart = 30
                                tvStyle.layoutParams = this
                            }
                            gravity = Gravity.START
                        }

                        ivCircleImg.show()
                    }

                    tvStyle.text = item.name
                    // The test matches AI Transform, case-insensitively. For matching items the
                    // circle's Glide request is cleared so a reused holder drops the old image,
                    // while the circle's visibility still follows layoutType.
                    val isImageToArt =
                        item.nameCategory.contains("AI Transform", ignoreCase = true)
                    if (isImageToArt.not()) {
                        ivCircleImg.run {
                            // Loads the image URL into a square of the circle's current width,
                            // with a 10% scale preview first. Only the decoded resource is cached
                            // on disk, and the memory cache is skipped.
                            Glide.with(adapterContext)
                                .load(item.image)
                                .override(width, width)
                                .centerCrop()
                                .thumbnail(
                                    Glide.with(adapterContext)
                                        .load(item.image)
                                        .sizeMultiplier(0.1f)
                                )
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .skipMemoryCache(true)
                                .dontTransform()
                                .placeholder(com.brivaza.global.alledor.R.drawable.nophotos)
                                .error(com.brivaza.global.alledor.R.drawable.nophotos)
                                .into(this)
                        }
                    } else {
                        Glide.with(adapterContext).clear(ivCircleImg)
                    }
                    imageView.run {
                        // A new Coil loader is built on each bind. GifDecoder lets GIF data decode
                        // into an animated drawable, and respectCacheHeaders(false) caches results
                        // whatever the HTTP cache headers say.
                        val imageLoader = ImageLoader.Builder(adapterContext)
                            .components {
                                add(GifDecoder.Factory())
                            }
                            .respectCacheHeaders(false)
                            .allowRgb565(true)
                            .memoryCachePolicy(CachePolicy.ENABLED)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .build()
                        // Requests a 60 by 100 decode of the gif URL. The success listener stops
                        // the new drawable if the card is under half visible, because the load may
                        // finish after the attach check has already run.
                        val request = ImageRequest.Builder(context)
                            .data(item.gif)
                            .target(this)
                            .size(Size(width = 60, height = 100))
                            .placeholder(com.brivaza.global.alledor.R.drawable.nophotos)
                            .error(com.brivaza.global.alledor.R.drawable.nophotos)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .memoryCachePolicy(CachePolicy.ENABLED)
                            .allowHardware(false)
                            .listener(onSuccess = { _, _ ->
                                if (holder.isItemVisible().not()) holder.stopAnimation()
                            })
                            .allowRgb565(true)
                            .build()
                        // The stop that follows acts on whatever drawable the view holds right
                        // after queuing, which can be a GIF left from the previous item; the
                        // listener handles the new one.
                        imageLoader.enqueue(request)
                        (this.drawable as? Animatable)?.stop()
                    }

                    // The listener keeps the position given to this bind.
                    root.setOnClickListener(
                        ItemClickListener(
                            this@ListStyleItemVideoAdapter,
                            item,
                            position,
                            5
                        )
                    )
                }
            }
        }
    }

    /**
     * The GIF runs only if half the card is visible when attached; otherwise it is stopped.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ListStyleItemVideoViewHolder) {
            if (holder.isItemVisible()) {
                holder.startAnimation()
            } else {
                holder.stopAnimation()
            }
        }
    }

    /**
     * Detaching always stops the animation, so nothing plays outside the window.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ListStyleItemVideoViewHolder) {
            holder.stopAnimation()
        }
    }
}
