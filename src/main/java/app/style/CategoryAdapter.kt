/*
 * A RecyclerView adapter for a vertical list of style categories, where each row holds its own
 * nested RecyclerView driven by a StyleAdapter. Entries in items are either categories or null,
 * and null marks an ad slot. getItemViewType turns each entry into a view type, onCreateViewHolder
 * picks the holder for that type, and onBindViewHolder fills the row and wires the nested list.
 * Clicks in a nested list reach the owning fragment through the listener chosen for the row's tag.
 */
package app.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.databinding.LayoutItemCategoryBraraRelBinding
import app.ui.binding.AdsBannerSliderBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory.StyleBraraRelCategory
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment

class CategoryAdapter(
    val context : Context,
    val fragment: VideoNewFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, and nothing here tracks changes to it, so whoever edits the list must
     * call the adapter's notify methods.
     */
    val items = ArrayList<StyleBraraRelCategory?>()

    override fun getItemViewType(position: Int): Int {
        // A null entry gives type 2 (ad), and any category gives 0, which onCreateViewHolder
        // handles in its else branch.
        return when (items[position]) {
            // null entries are ad slots
            null -> 2
            else -> 0
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = context
        // Type 1 gives StyleItemViewHolder, 2 gives AdViewHolder, and any other type, including 0,
        // gives CategoryViewHolder. Both category holders inflate the same layout binding.
        return when (viewType) {
            1 -> {
                val binding = LayoutItemCategoryBraraRelBinding.inflate(LayoutInflater.from(context), parent)
                StyleItemViewHolder(this , binding)
            }

            2 -> { // Ad
                val binding = AdsBannerSliderBinding.inflate(LayoutInflater.from(context), parent)
                AdViewHolder(this, binding)
            }
            else -> {
                val binding =  LayoutItemCategoryBraraRelBinding.inflate(LayoutInflater.from(context), parent)
                CategoryViewHolder(this,binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = items
        when (holder) {
            is StyleItemViewHolder -> {
                items[position]?.let { item ->
                    holder.binding.apply {
                        tvCategory.text = item.name
                        val icon = ivCategory
                        // The icon is shown only when the tag is exactly "hot" or "recent", and
                        // hidden for any other tag.
                        icon.isVisible = item.tag == "hot" || item.tag == "recent"
                        if (item.tag == "recent") {
                            icon.setImageResource(R.drawable.ic_recent_category)
                        }
                    // This runs after the tag check and replaces its image, so position 0 always
                    // gets the recent icon and every other position gets the flame icon, whatever
                    // the tag.
                    when (position) {
                        0 -> icon.setImageResource(R.drawable.ic_recent_category)
                        else -> icon.setImageResource(R.drawable.ic_flame)
                    }
                    // The nested adapter gets mode 1 and false here, and click events go to a
                    // StyleVideoClickListener built from this row's category.
                    val styleAdapter = StyleAdapter(
                        holder.adapter.context,
                        item.styles,
                        1,
                        false,
                        StyleVideoClickListener(holder.adapter,item)
                    )
                    val recyclerView = rvStyle
                    recyclerView.adapter = styleAdapter
                    // Each bind gives the nested list a fresh pool, so its recycled views are not
                    // shared with other rows' nested lists.
                    recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    }
                }
            }

            is CategoryViewHolder -> {
                items[position]?.let { item ->
                    holder.binding.apply {
                        tvCategory.text = item.name
                        val icon = ivCategory
                        icon.isVisible = item.tag == "hot" || item.tag == "recent"
                        if (item.tag == "recent") {
                            // For a "hot" tag, no image is set here, so the icon keeps whatever
                            // the layout supplies.
                            icon.setImageResource(R.drawable.ic_recent_category1)
                        }

                    // "recent" rows pass true and a RecentStyleListener, which can open result
                    // screens from video clicks. Every other tag passes false and a
                    // HotStyleListener. Both use mode 0.
                    val styleAdapter = when {
                        item.tag == "recent" -> {
                            StyleAdapter(
                                holder.adapter.context,
                                item.styles,
                                0,
                                true,
                                RecentStyleListener(holder.adapter, item),
                            )
                        }
                        else -> {
                            StyleAdapter(
                                holder.adapter.context,
                                item.styles,
                                0,
                                false,
                                HotStyleListener(holder.adapter, item),
                            )
                        }

                    }
                val recyclerView = rvStyle
                recyclerView.adapter = styleAdapter
                recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
            }
        }
            }
            is AdViewHolder -> {
            }
        }
    }
}
