/*
 * Fills one category row with style cells whose shape, text size, image source and fade overlay
 * depend on the styleRatio code from ListStyleCategoryAdapter. The item list and the ratio are
 * fixed at construction, so the parent builds a new adapter for each row instead of updating this
 * one. Each bind loads the image through Glide, sets the name and sets a click that sends the item
 * and its position to the Callback.
 */
package com.brivaza.global.alledor.ui.main.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.databinding.LayoutItemAdsBannerSliderBinding
import com.brivaza.global.alledor.databinding.LayoutItemStyleImgToImgBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ListStyleItemAdapter(
    private val context: Context,
    private val listItemStyle: List<StyleImgToImgItem>,
    private val styleRatio: Int,
    private val callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Cell width:height ratios for clMain. Small cells pair with the short category row and
         * large cells with the tall one.
         */
        const val STYLE_ITEM_RATIO_LARGE = "252:336"
        const val STYLE_ITEM_RATIO_SMALL = "120:213"
        const val TYPE_STYLE = 0
        const val TYPE_ADS = 1
    }

    override fun getItemCount(): Int {
        return listItemStyle.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (listItemStyle[position] == null) TYPE_ADS else TYPE_STYLE
    }

    /**
     * Ad cells are created but never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListStyleItemViewHolder -> listItemStyle[position]?.let {
                holder.binding(
                    it,
                    position
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADS) {
            val binding =
                LayoutItemAdsBannerSliderBinding.inflate(LayoutInflater.from(context), parent)
            AdsViewHolder(binding)
        } else {
            val binding =
                LayoutItemStyleImgToImgBinding.inflate(LayoutInflater.from(context), parent)
            ListStyleItemViewHolder(binding)

        }
    }

    inner class ListStyleItemViewHolder(private val binding: LayoutItemStyleImgToImgBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SuspiciousIndentation", "UseCompatLoadingForDrawables")
        fun binding(item: StyleImgToImgItem, position: Int) {
            with(binding) {
                // Requires clMain's parent to be a ConstraintLayout. The cell ratio is changed on
                // these params in place.
                val clMainParam = clMain.layoutParams as ConstraintLayout.LayoutParams
                // Any value other than RATIO_SMALL is treated as large.
                if (styleRatio == ListStyleCategoryAdapter.RATIO_SMALL) {
                    clMainParam.dimensionRatio = STYLE_ITEM_RATIO_SMALL
                    // getDimension returns pixels and setTextSize(float) reads sp, so dividing by
                    // scaledDensity converts back. For example, 20 px at a scaledDensity of 2.0 is
                    // set as 10 sp.
                    tvStyle.textSize =
                        context.resources.getDimension(R.dimen.size_text_10ssp) / context.resources.displayMetrics.scaledDensity
                    // Small cells load item.full. A thumbnail at a tenth of the size shows first,
                    // and Glide caches both the source and the resized image on disk.
                    Glide.with(context)
                        .load(item.full)
                        .thumbnail(0.1f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .into(ivStyle)
                    // Gravity is set in both branches, so a recycled cell never keeps the other
                    // branch's alignment.
                    tvStyle.gravity = Gravity.CENTER
                    ivFade.setImageResource(R.drawable.ic_blue_fade_1)
                    val fadeParam = ivFade.layoutParams
                    (fadeParam as? ConstraintLayout.LayoutParams)?.let {
                        it.dimensionRatio = "120:70"
                        ivFade.layoutParams = it
                    }
                } else {
                    clMainParam.dimensionRatio = STYLE_ITEM_RATIO_LARGE
                    tvStyle.textSize =
                        context.resources.getDimension(R.dimen.size_text_14ssp) / context.resources.displayMetrics.scaledDensity
                    // Large cells load item.basic instead of item.full, with the same thumbnail
                    // and caching settings.
                    Glide.with(context)
                        .load(item.basic)
                        .thumbnail(0.1f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .into(ivStyle)
                    tvStyle.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    // setPadding takes pixels, so the left padding is the dimension's pixel value.
                    // The small branch never resets it.
                    tvStyle.setPadding(
                        context.resources.getDimension(R.dimen.size_text_20ssp).toInt(),
                        0, 0, 0
                    )
                    ivFade.setImageResource(R.drawable.ic_blue_fade_6)
                    val fadeParam = ivFade.layoutParams
                    (fadeParam as? ConstraintLayout.LayoutParams)?.let {
                        // The width term 252 matches the width in STYLE_ITEM_RATIO_LARGE, as 120
                        // matches the small cell.
                        it.dimensionRatio = "252:96"
                        ivFade.layoutParams = it
                    }
                }
                tvStyle.text = item.name
                // The listener reports the item and the position this cell was bound at.
                root.setOnSingleClickListener {
                    callback.onItemClick(item, position)
                }
            }
        }
    }

    inner class AdsViewHolder(private val binding: LayoutItemAdsBannerSliderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by ListStyleCategoryAdapter, which adds the category before passing the click
     * on.
     */
    interface Callback {
        fun onItemClick(item: StyleImgToImgItem, position: Int)

    }
}
