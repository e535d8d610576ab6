/*
 * Builds a list of style categories in which each row shows a title, an optional tag icon and a
 * nested list of styles, and a null entry becomes an ad row. Taps in the nested
 * ListStyleItemVideoAdapter are sent back to the VideoNewFragment held as callback, along with the
 * category of the row they came from. Ad rows do nothing on bind and load their native ad through
 * that fragment when play() is called on the holder.
 */
package com.brivaza.global.alledor.ui.main.videonew.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.databinding.LayoutItemAdsBannerSliderBinding
import com.brivaza.global.alledor.databinding.LayoutItemCategoryBraraRelBinding
import com.brivaza.global.alledor.ui.base.BaseViewHolder
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment

class ListStyleCategoryVideoAdapter(
    private val context: Context,
    private val callback: VideoNewFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly. A null entry marks an ad slot and a non-null entry marks a
     * category row.
     */
    val categories = ArrayList<BaseStyleCategory.StyleBraraRelCategory?>()

    interface Callback

    companion object {}

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Null entries get type 2 (ad). Every other entry gets type 0, which onCreateViewHolder turns
     * into a portrait row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (categories[position]) {
            null -> {
                2
            }

            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListStyleCategoryLandscapeViewHolder) {
            val category = categories[position] ?: return
            holder.binding.apply {
                tvCategory.text = category.name
                ivCategory.isVisible = category.tag == "hot" || category.tag == "recent"
                if (category.tag == "recent") {
                    ivCategory.setImageResource(R.drawable.ic_recent_category)
                }
                if (position == 0) {
                    ivCategory.setImageResource(R.drawable.ic_recent_category)
                } else {
                    ivCategory.setImageResource(R.drawable.ic_flame)
                }
                rvStyle.adapter =
                    ListStyleItemVideoAdapter(
                        context,
                        category.styles,
                        1,
                        false,
                        object : ListStyleItemVideoAdapter.Callback {
                            override fun onItemSelected(item: StyleBraraRelItem, position: Int) {
                                callback.onItemSelected(item, category)
                            }

                            override fun onItemPreview(item: StyleBraraRelItem, position: Int) {
                            }
                        },
                    )
                rvStyle.setRecycledViewPool(RecyclerView.RecycledViewPool())
            }
        } else if (holder is ListStyleCategoryPortraitViewHolder) {
            // Nulls are given the ad type, so a category should be present here. If it is null,
            // the row is left unbound.
            val category = categories[position] ?: return
            holder.binding.apply {
                tvCategory.text = category.name
                // The icon shows only for the tags "hot" and "recent". Any other tag, such as
                // "new", hides the icon and leaves its image as it was.
                ivCategory.isVisible = category.tag == "hot" || category.tag == "recent"
                if (category.tag == "recent") {
                    ivCategory.setImageResource(R.drawable.ic_recent_category1)
                } else if (category.tag == "hot") {
                    ivCategory.setImageResource(R.drawable.ic_flame)
                }
                // Only recent categories pass true and forward previews to the fragment; on other
                // rows a tapped card selects its style.
                val isRecent = category.tag == "recent"
                // A new nested adapter is built on every bind, so a row that scrolls back into
                // view rebuilds its style list from category.styles.
                rvStyle.adapter =
                    if (isRecent) {
                        ListStyleItemVideoAdapter(
                            context,
                            category.styles,
                            0,
                            true,
                            object : ListStyleItemVideoAdapter.Callback {
                                override fun onItemSelected(
                                    item: StyleBraraRelItem,
                                    position: Int,
                                ) {
                                    // The category comes from this bind, so the fragment learns
                                    // which row the style was picked from.
                                    callback.onItemSelected(item, category)
                                }

                                override fun onItemPreview(
                                    item: StyleBraraRelItem,
                                    position: Int,
                                ) {
                                    callback.onItemPreview(item, category)
                                }
                            },
                        )
                    } else {
                        // Both callbacks here call onItemSelected with the row's category, so
                        // callback.onItemPreview is never reached from a non-recent row.
                        ListStyleItemVideoAdapter(
                            context,
                            category.styles,
                            0,
                            false,
                            object : ListStyleItemVideoAdapter.Callback {
                                override fun onItemSelected(
                                    item: StyleBraraRelItem,
                                    position: Int,
                                ) {
                                    callback.onItemSelected(item, category)
                                }

                                override fun onItemPreview(
                                    item: StyleBraraRelItem,
                                    position: Int,
                                ) {
                                    callback.onItemSelected(item, category)
                                }
                            },
                        )
                    }
                // Each bind gives the nested list its own fresh view pool, so its item views are
                // not shared with other rows.
                rvStyle.setRecycledViewPool(RecyclerView.RecycledViewPool())
            }
        } else if (holder is AdsViewHolder) {
            // bind ignores its argument. The ad content arrives only when play() runs.
            holder.bind("ads")
        }
    }

    /**
     * Types 0 and 1 inflate the same category layout and differ only in the holder class that
     * wraps it. Type 2 inflates the ad banner layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = LayoutItemCategoryBraraRelBinding.inflate(LayoutInflater.from(context), parent)
                ListStyleCategoryLandscapeViewHolder(binding)
            }

            2 -> {
                val binding =
                    LayoutItemAdsBannerSliderBinding.inflate(LayoutInflater.from(context), parent)
                AdsViewHolder(binding)
            }

            else -> {
                val binding = LayoutItemCategoryBraraRelBinding.inflate(LayoutInflater.from(context), parent)
                ListStyleCategoryPortraitViewHolder(binding)
            }
        }
    }

    inner class ListStyleCategoryPortraitViewHolder(val binding: LayoutItemCategoryBraraRelBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ListStyleCategoryLandscapeViewHolder(val binding: LayoutItemCategoryBraraRelBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * An ad row driven by BaseViewHolder's play and reset hooks. It loads its ad through the
     * adapter's fragment callback into flAds.
     */
    inner class AdsViewHolder(private val binding: LayoutItemAdsBannerSliderBinding) :
        BaseViewHolder<String>(binding.root) {
        /**
         * Starts at 0, so the first play() always loads. The value belongs to this holder, so a
         * recycled holder keeps the time from its earlier ad.
         */
        private var lastShownTime = 0L

        // Ads are loaded in play(), nothing to bind here
        fun bind(item: String) {}

        /**
         * Example: if lastShownTime is 10_000 ms, a play() at 12_500 is skipped because 2_500 is
         * not over 3_000, while a play() at 13_100 loads again.
         */
        override fun play() {
            // Reload the native ad at most once every 3 seconds
            if (System.currentTimeMillis() - lastShownTime > 3_000)
                // The placement key and the flAds frame go to the fragment. lastShownTime changes
                // only when the fragment invokes the trailing lambda.
                callback.loadNativeNonRemoveFrame(
                    "see_more_native",
                    binding.flAds,
                ) { lastShownTime = System.currentTimeMillis() }
        }

        /**
         * reset leaves flAds and lastShownTime untouched.
         */
        override fun reset() {}
    }
}
