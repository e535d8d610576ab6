/*
 * Shows a vertical list of style categories, each row holding its own horizontal list built by
 * ListStyleItemAdapter. setListCategory replaces the backing list and redraws it.
 * onCreateViewHolder picks the row layout from getItemViewType. bind sizes each row by its
 * position and passes a ratio code to the inner adapter so the item cells match the row's shape. A
 * click travels from the inner adapter's callback through a wrapper that adds the category, then
 * out through this adapter's Callback.
 */
package com.brivaza.global.alledor.ui.main.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.databinding.LayoutItemAdsBannerSliderBinding
import com.brivaza.global.alledor.databinding.LayoutItemCategoryImgToImgBinding

class ListStyleCategoryAdapter(
    private val context: Context,
    private val callback: Callback
) : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        /**
         * Width:height ratios for the inner list. The large row is taller for its width: 336/374
         * is about 0.9, while 213/358 is about 0.6.
         */
        const val STYLE_RATIO_LARGE = "374:336"
        const val STYLE_RATIO_SMALL = "358:213"
        /**
         * Codes handed to ListStyleItemAdapter as styleRatio. That adapter only checks for
         * RATIO_SMALL.
         */
        const val RATIO_LARGE = 1002
        const val RATIO_SMALL = 1001
        const val TYPE_STYLE = 0
        const val TYPE_ADS = 1
    }

    /**
     * Backing list, changed only through setListCategory.
     */
    private val listStyleCategory = mutableListOf<StyleImgToImgCategory>()

    override fun getItemCount(): Int {
        return listStyleCategory.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (listStyleCategory[position] == null) TYPE_ADS else TYPE_STYLE
    }

    /**
     * Only category rows are bound. AdsViewHolder has no bind step, so an ad row shows its layout
     * as inflated.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ListStyleCategoryViewHolder -> listStyleCategory[position]?.let {
                holder.bind(
                    it,
                    position
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == TYPE_ADS) {
            val binding =
                LayoutItemAdsBannerSliderBinding.inflate(LayoutInflater.from(context), parent)
            AdsViewHolder(binding)
        } else {
            val binding =
                LayoutItemCategoryImgToImgBinding.inflate(
                    LayoutInflater.from(context),
                    parent)
            ListStyleCategoryViewHolder(binding)
        }
    }


    /**
     * An empty list is ignored and the current rows stay. Any other list replaces the old contents
     * in full and rebinds every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setListCategory(list: List<StyleImgToImgCategory>) {
        if (list.isNotEmpty()) {
            listStyleCategory.clear()
            listStyleCategory.addAll(list)
            notifyDataSetChanged()
        }
    }

    inner class ListStyleCategoryViewHolder(
        private val binding: LayoutItemCategoryImgToImgBinding
    ) : ViewHolder(binding.root) {

        @SuppressLint("SuspiciousIndentation")
        fun bind(category: StyleImgToImgCategory, position: Int) {
            // Requires rvStyle's parent to be a ConstraintLayout. The ratio is changed on these
            // params in place.
            val param = binding.rvStyle.layoutParams as ConstraintLayout.LayoutParams
            var styleRatio: Int = 0
            // Every third category is shown with the large layout
            if (position % 3 == 2) {
                param.dimensionRatio = STYLE_RATIO_LARGE
                styleRatio = RATIO_LARGE
            } else {
                param.dimensionRatio = STYLE_RATIO_SMALL
                styleRatio = RATIO_SMALL
            }
            with(binding) {
                tvCategory.text = category.name
                // The marker shows only when tag equals exactly "hot". Any other value hides it,
                // which also resets a recycled row.
                ivCategory.isVisible = category.tag == "hot"
                // A new inner adapter is built on every bind, so a recycled row never keeps the
                // previous category's items.
                val adapter =
                    ListStyleItemAdapter(
                        context,
                        category.styles,
                        styleRatio,
                        object : ListStyleItemAdapter.Callback {
                            // Here position is the item's index inside this category, not the
                            // row's position in the outer list.
                            override fun onItemClick(item: StyleImgToImgItem, position: Int) {
                                callback.onItemClick(item, category, position)
                            }
                        }
                    )
                rvStyle.adapter = adapter
                // Each bind gives the inner list a fresh pool, so its item views are not shared
                // with other rows.
                rvStyle.setRecycledViewPool(RecyclerView.RecycledViewPool())

            }
        }
    }

    inner class AdsViewHolder(private val binding: LayoutItemAdsBannerSliderBinding) :
        ViewHolder(binding.root)

    /**
     * Reports the tapped item, the category it belongs to and the item's index within that
     * category.
     */
    interface Callback {
        fun onItemClick(
            item: StyleImgToImgItem,
            styleImgToImgCategory: StyleImgToImgCategory,
            position: Int
        )
    }
}
