/*
 * Renders a list of fashion style categories in which each row shows the category name above a
 * nested RecyclerView of that category's styles. Null entries in categories become ad banner rows
 * instead. The owner fills the public categories list and notifies the adapter. getItemViewType
 * then picks the row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills the category rows. A tap on a nested style passes through ListStyleItemFashionAdapter's
 * callback to callback.onStyleClick along with the enclosing category, so the fragment learns both
 * the style and where it came from.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.databinding.LayoutItemAdsBannerSliderBinding
import com.brivaza.global.alledor.databinding.LayoutItemCategoryImgToImgBinding
import com.brivaza.global.alledor.ui.main.aitools.fashion.AllStyleFashionFragment

class ListStyleCategoryFashionAdapter(
    private val context: Context,
    private val callback: AllStyleFashionFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read directly by every adapter method; callers mutate it and must notify the
     * adapter themselves. Categories may be mixed with nulls, e.g. [A, null, B] gives three rows
     * with an ad in the middle.
     */
    val categories = ArrayList<StyleImgFashionCategory?>()
    /**
     * The three values are distinct so onCreateViewHolder can tell the row kinds apart.
     */
    private val VIEW_TYPE_ITEM_LANDSCAPE = 1
    private val VIEW_TYPE_ITEM_PORTRAIT = 0
    private val VIEW_TYPE_ADS = 2

    /**
     * Any non-null category maps to the portrait type, whatever its tag.
     */
    override fun getItemViewType(position: Int): Int {
        // A null entry marks an ad slot
        return if (categories[position] == null) VIEW_TYPE_ADS else VIEW_TYPE_ITEM_PORTRAIT
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM_LANDSCAPE -> {
                // Landscape rows use the same category layout as portrait rows; only the holder
                // class differs, and that class decides which bind branch runs.
                val binding = LayoutItemCategoryImgToImgBinding.inflate(LayoutInflater.from(context), parent)
                ListStyleCategoryLandscapeViewHolder(binding)
            }

            VIEW_TYPE_ADS -> {
                val binding = LayoutItemAdsBannerSliderBinding.inflate(LayoutInflater.from(context), parent)
                // Only the root view is kept, because ad rows receive no binding in
                // onBindViewHolder.
                AdsViewHolder(binding.root)
            }

            else -> {
                val binding = LayoutItemCategoryImgToImgBinding.inflate(LayoutInflater.from(context), parent)
                ListStyleCategoryPortraitViewHolder(binding)
            }
        }
    }

    /**
     * Dispatches on the holder class rather than the view type, so ad holders match neither branch
     * and stay as inflated. The ?.let skips a null entry, so a category holder never reads a null
     * category.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListStyleCategoryLandscapeViewHolder) {
            categories[position]?.let { category ->
                val binding = holder.binding
                binding.tvCategory.text = category.name
                // A new nested adapter wrapping category.styles is built on every bind; its click
                // reports the tapped style together with this row's category.
                val adapter = ListStyleItemFashionAdapter(context, category.styles, object : ListStyleItemFashionAdapter.Callback {
                    override fun onItemClick(item: StyleImgFashionItem, position: Int) {
                        callback.onStyleClick(item, category)
                    }
                })
                binding.rvStyle.apply {
                    this.adapter = adapter
                    // Each bind gives the nested list a fresh pool, so recycled style views are
                    // not shared between category rows.
                    setRecycledViewPool(RecyclerView.RecycledViewPool())
                }
            }
        } else if (holder is ListStyleCategoryPortraitViewHolder) {
            categories[position]?.let { category ->
                val binding = holder.binding
                binding.tvCategory.text = category.name
                // The marker shows only for the exact tags "hot" or "trending"; e.g. tag "hot"
                // shows it, while "Hot" or a null tag hides it.
                binding.ivCategory.isVisible = category.tag == "hot" || category.tag == "trending"
                val adapter = ListStyleItemFashionAdapter(context, category.styles, object : ListStyleItemFashionAdapter.Callback {
                    override fun onItemClick(item: StyleImgFashionItem, position: Int) {
                        callback.onStyleClick(item, category)
                    }
                })
                binding.rvStyle.apply {
                    this.adapter = adapter
                    setRecycledViewPool(RecyclerView.RecycledViewPool())
                }
            }
        }
    }

    /**
     * Ad slots count as rows because they are stored as nulls in categories.
     */
    override fun getItemCount(): Int {
        return categories.size
    }

    inner class AdsViewHolder(view: View): RecyclerView.ViewHolder(view)

    inner class ListStyleCategoryLandscapeViewHolder(val binding: LayoutItemCategoryImgToImgBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ListStyleCategoryPortraitViewHolder(val binding: LayoutItemCategoryImgToImgBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface Callback
}
