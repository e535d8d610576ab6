/*
 * Binds style items into figure cards that show a name, a static image loaded with Glide and an
 * animated GIF preview loaded by a Coil loader that can decode GIFs. A GIF animates only while its
 * holder is mostly visible. The Coil success listener, the attach callback and the detach callback
 * each start or stop the drawable. The holder's startAnimation and stopAnimation act only after a
 * non-null item has been bound. Tapping a card passes the item and its bound position to the
 * StyleItemChildCallback.
 */
package com.brivaza.global.alledor.ui.main.aitools.adapter

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.databinding.LayoutItemStyleFigureBinding
import com.brivaza.global.alledor.ui.base.BaseMultiViewTypeAdapter
import com.brivaza.global.alledor.ui.base.BaseViewHolder

class ListStyleItemFigureAdapter(
    context: Context, listItem: MutableList<StyleBraraRelItem?>,
    val callback: StyleItemChildCallback
) : BaseMultiViewTypeAdapter<StyleBraraRelItem?, RecyclerView.ViewHolder>(context, listItem) {

    interface Callback

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListStyleItemVideoViewHolder) {
            // Positions index the list directly, and a null entry skips all binding for that
            // position.
            val item = items[position]
            item?.let {
                // The single override value sets both width and height to the current width of
                // ivCircleImg. DATA caching keeps the downloaded source on disk rather than
                // resized results.
                Glide.with(context)
                    .load(it.image)
                    .override(holder.binding.ivCircleImg.width)
                    .centerCrop()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false)
                    .dontTransform()
                    .placeholder(R.drawable.nophotos)
                    .dontAnimate()
                    .error(R.drawable.nophotos).into(holder.binding.ivCircleImg)
                // Recorded so that startAnimation and stopAnimation act on this holder only once
                // it has bound a real item.
                holder.item = item
                holder.binding.apply {
                    tvStyle.text = it.name

                    // Gif preview: loaded with a GIF-capable loader, kept paused until the holder is mostly visible
                    val imageLoader = ImageLoader.Builder(context)
                        .components { add(GifDecoder.Factory()) }
                        .respectCacheHeaders(false)
                        .allowRgb565(true)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .build()
                    // The request completes asynchronously. On success the new GIF drawable is
                    // stopped at once unless at least half of the holder is on screen, so an
                    // off-screen preview stays still until attachment or another call starts it.
                    val request = ImageRequest.Builder(imageView.context)
                        .data(it.gif)
                        .target(imageView)
                        .size(60, 100)
                        .placeholder(R.drawable.nophotos)
                        .error(R.drawable.nophotos)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .allowHardware(false)
                        .listener(onSuccess = { _, _ ->
                            if (!holder.isMostlyVisible()) {
                                (imageView.drawable as? Animatable)?.stop()
                            }
                        })
                        .allowRgb565(true)
                        .build()
                    // The stop right after enqueue reaches whatever drawable the view holds now,
                    // such as the placeholder or an earlier GIF in a recycled holder. The new
                    // result arrives later, through the listener.
                    imageLoader.enqueue(request)
                    (imageView.drawable as? Animatable)?.stop()

                    root.setOnClickListener { _ ->
                        this@ListStyleItemFigureAdapter.callback.onStyleItem(
                            itemStyle = it,
                            position = position
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ListStyleItemVideoViewHolder(
            LayoutItemStyleFigureBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_item_style_figure, parent, false)
            )
        )

    inner class ListStyleItemVideoViewHolder(val binding: LayoutItemStyleFigureBinding) :
        BaseViewHolder<StyleBraraRelItem>(binding.root) {
        var item: StyleBraraRelItem? = null
        override fun startAnimation() {
            item?.let {
                (binding.imageView.drawable as? Animatable)?.start()
            }
        }

        override fun stopAnimation() {
            item?.let {
                (binding.imageView.drawable as? Animatable)?.stop()
            }
        }

        // Returns true only when the on-screen part covers at least half of both dimensions, using
        // integer halves. A 200x301 view needs a visible rect of at least 100x150, so a visible
        // 200x140 returns false. getGlobalVisibleRect returns false when no part of the view is
        // visible.
        fun isMostlyVisible(): Boolean {
            val rect = Rect()
            val isVisible = itemView.getGlobalVisibleRect(rect)

            val itemHeight: Int = itemView.height
            val itemWidth: Int = itemView.width

            return isVisible && rect.height() >= itemHeight / 2 && rect.width() >= itemWidth / 2
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ListStyleItemVideoViewHolder) {
            // An attached holder can still be mostly off screen, for example at the edge of the
            // list, so attachment alone does not start the GIF.
            if (holder.isMostlyVisible()) {
                holder.startAnimation()
            } else {
                holder.stopAnimation()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ListStyleItemVideoViewHolder) {
            // Detaching stops the preview of a bound item so it does not keep animating once its
            // view has left the window.
            holder.stopAnimation()
        }
    }


    companion object {
        const val initialState = 0
    }
}
