/*
 * Feeds a RecyclerView that mixes style cards with native ad slots. A null entry in the list marks
 * an ad slot, and any non-null entry marks a style card. getItemViewType maps each entry to a view
 * type, onCreateViewHolder builds the matching holder, and onBindViewHolder fills each card with
 * its name and two images and forwards taps through Callback. An ad slot gets content only when
 * its holder's play() is called. play() asks Callback.loadNative to fill the frame and skips
 * repeat loads using a timestamp that is set on success.
 */
package com.brivaza.global.alledor.ui.main.aitools.trending.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.databinding.LayoutItemAdsBannerSliderBinding
import com.brivaza.global.alledor.databinding.LayoutItemTrendingStyleBinding
import com.brivaza.global.alledor.ui.base.BaseMultiViewTypeAdapter
import com.brivaza.global.alledor.ui.base.BaseViewHolder

class ListStyleItemTrendingImgAdapter(
    context: Context,
    listItem: MutableList<StyleImgToImgItem?>,
    private val styleClickCallback: Callback,
) : BaseMultiViewTypeAdapter<StyleImgToImgItem?, RecyclerView.ViewHolder>(context, listItem) {

    companion object {
        private const val VIEW_TYPE_IMAGE = 0
    }

    /**
     * For example, the list [a, null, b] gives the types 0, 1, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) 1 else VIEW_TYPE_IMAGE
    }

    /**
     * In loadNative, the throttle time is stamped only when onLoadSuccess runs, so an
     * implementation that never calls it leaves every play() free to reload.
     */
    interface Callback {
        fun onItemClicked(type: StyleImgToImgItem, position: Int)

        fun loadNative(frameAds: FrameLayout, onLoadSuccess: () -> Unit)
    }

    /**
     * play and reset do nothing here, because a style card has nothing to start or stop.
     */
    inner class ListStyleItemImgViewHolder(val binding: LayoutItemTrendingStyleBinding) :
        BaseViewHolder<StyleImgToImgItem>(binding.root) {

        override fun play() {

        }

        override fun reset() {

        }

    }

    inner class AdsNativeViewHolder(private val binding: LayoutItemAdsBannerSliderBinding) : BaseViewHolder<String>(binding.root) {

        /**
         * It starts at zero, so the first play() always passes the 3-second check.
         */
        private var lastPlayTime = 0L

        override fun play() {
            // Reload the ad only if the last successful load was more than 3 seconds ago
            if (System.currentTimeMillis() - lastPlayTime > 3000) {
                // For example, after a success at 10000 ms, a play at 12000 is skipped because
                // 2000 is not more than 3000, and a play at 13500 loads again.
                styleClickCallback.loadNative(binding.flAds) {
                    lastPlayTime = System.currentTimeMillis()
                }
            }
        }

        override fun reset() {
        }

    }


    /**
     * Any unknown view type falls back to a style card holder, the same as type 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_IMAGE -> {
                val binding =
                    LayoutItemTrendingStyleBinding.inflate(LayoutInflater.from(context), parent, false)
                ListStyleItemImgViewHolder(binding)
            }

            // Type 1 is the value getItemViewType returns for null entries.
            1 -> {
                val binding =
                    LayoutItemAdsBannerSliderBinding.inflate(LayoutInflater.from(context), parent)
                AdsNativeViewHolder(binding)
            }

            else -> {
                val binding =
                    LayoutItemTrendingStyleBinding.inflate(LayoutInflater.from(context), parent, false)
                ListStyleItemImgViewHolder(binding)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListStyleItemImgViewHolder -> {
                // A null entry is given the ad type, so this holder normally sees only non-null
                // items.
                val item: StyleImgToImgItem? = items[position]
                item?.let {
                    with(holder.binding) {
                        name.text = it.name

                        // The thumbnail is requested at the square view's current width in both
                        // dimensions.
                        Glide.with(context).load(it.basic)
                            .override(ivSquare.width, ivSquare.width)
                            .centerCrop()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .dontTransform()
                            .skipMemoryCache(false)
                            .placeholder(R.drawable.nophotos)
                            .error(R.drawable.nophotos)
                            .into(ivSquare)

                        // The full image is loaded at a fixed 1000×1000 for every card as it
                        // binds, with the same placeholder and error drawable as the thumbnail.
                        Glide.with(context).load(it.full)
                            .override(1000, 1000)
                            .centerCrop()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .dontTransform()
                            .skipMemoryCache(false)
                            .placeholder(R.drawable.nophotos)
                            .error(R.drawable.nophotos)
                            .into(holder.binding.imgFull)

                        // The listener is replaced on each bind, so a recycled holder reports the
                        // item and position from its latest bind.
                        root.setOnClickListener { _ ->
                            styleClickCallback.onItemClicked(it, position)
                        }
                    }
                }
            }

            is AdsNativeViewHolder -> {
                // The ad itself is loaded in play()
            }
        }


    }


}
