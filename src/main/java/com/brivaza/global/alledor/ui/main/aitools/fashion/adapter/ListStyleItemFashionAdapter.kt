/*
 * Shows the styles of one category as image tiles, and turns null entries in styles into ad banner
 * rows. Each tile binds a name, a premium badge and an image loaded through Glide. A tap is
 * forwarded to the Callback with the style and the position it was bound at.
 * ListStyleCategoryFashionAdapter creates one instance per bound category row and hands it that
 * category's list.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.databinding.LayoutItemAdsBannerSliderBinding
import com.brivaza.global.alledor.databinding.LayoutItemStyleImgToImgBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ListStyleItemFashionAdapter(
    private val context: Context,
    private val styles: List<StyleImgFashionItem?>,
    private val callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any non-null style gets the single tile type.
     */
    override fun getItemViewType(position: Int): Int {
        // A null entry marks an ad slot
        return if (styles[position] == null) VIEW_TYPE_ADS else VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ADS -> {
                val binding = LayoutItemAdsBannerSliderBinding.inflate(LayoutInflater.from(context), parent)
                return AdsViewHolder(binding.root)
            }
            else -> {
                val binding = LayoutItemStyleImgToImgBinding.inflate(
                    LayoutInflater.from(context),
                    parent
                )
                ListStyleItemViewHolder(binding)
            }
        }
    }

    /**
     * Only tile holders are filled; ad holders keep their inflated layout, and a null style is
     * skipped by ?.let.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ListStyleItemViewHolder -> {
                styles[position]?.let { style ->
                    val binding = holder.binding
                    binding.tvStyle.text = style.name
                    // compareTo returns 0 only for an exact, case-sensitive match, so tier
                    // "premium" shows the badge while "Premium" hides it.
                    binding.ivPremium.isVisible = style.tier.compareTo("premium") == 0
                    binding.root.apply {
                        // The request uses automatic disk caching and the memory cache, skips the
                        // fade-in animation, and center-crops into ivStyle. A recycled holder
                        // reuses the same ImageView as its target, so the new load replaces the
                        // earlier one.
                        Glide.with(context)
                            .load(style.image)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .dontAnimate()
                            .skipMemoryCache(false)
                            .apply(RequestOptions().centerCrop())
                            .into(binding.ivStyle)

                        // The listener sits on the row root and captures the position value from
                        // this bind.
                        setOnSingleClickListener {
                            callback.onItemClick(style, position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Includes null ad slots as rows.
     */
    override fun getItemCount(): Int = styles.size

    inner class ListStyleItemViewHolder(val binding: LayoutItemStyleImgToImgBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AdsViewHolder(view: View): RecyclerView.ViewHolder(view)

    interface Callback {
        fun onItemClick(item: StyleImgFashionItem, position: Int)
    }

    companion object {
        /**
         * The ad and tile types must differ so onCreateViewHolder can choose the right layout.
         */
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_ADS = 1
    }
}
