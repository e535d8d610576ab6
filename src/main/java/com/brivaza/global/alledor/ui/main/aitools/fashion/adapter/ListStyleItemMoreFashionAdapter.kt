/*
 * Lists extra styles as image tiles with a name, while null entries in items are shown as ad
 * banner rows. getItemViewType picks the row kind from nullness, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder then loads each image with Glide and wires a tap that
 * passes the style to Callback.onItemClick. Unlike ListStyleItemFashionAdapter, there is no
 * premium badge, no position is reported, and Glide runs with its default caching.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.databinding.LayoutItemAdsBannerSliderBinding
import com.brivaza.global.alledor.databinding.LayoutItemMoreStyleBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ListStyleItemMoreFashionAdapter(
    private val context: Context,
    private val items: ArrayList<StyleImgFashionItem?>,
    private val callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // A null entry marks an ad slot
        return if (items[position] == null) VIEW_TYPE_ADS else VIEW_TYPE_ITEM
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
                val binding = LayoutItemMoreStyleBinding.inflate(
                    LayoutInflater.from(context),
                    parent
                )
                ListStyleItemViewHolder(binding)
            }
        }
    }

    /**
     * Ad holders fall through untouched, and a null item in a tile holder is skipped by ?.let.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ListStyleItemViewHolder -> {
                items[position]?.let { item ->
                    val binding = holder.binding
                    binding.tvStyleName.text = item.name
                    binding.root.apply {
                        // Default Glide caching applies; centerCrop fills ivStyle and crops any
                        // overflow.
                        Glide.with(context)
                            .load(item.image)
                            .apply(RequestOptions().centerCrop())
                            .into(binding.ivStyle)

                        // The tap reports only the item, so the receiver cannot tell which row it
                        // came from.
                        setOnSingleClickListener {
                            callback.onItemClick(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts ad slots as rows as well.
     */
    override fun getItemCount(): Int = items.size

    inner class ListStyleItemViewHolder(val binding: LayoutItemMoreStyleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AdsViewHolder(view: View): RecyclerView.ViewHolder(view)

    interface Callback {
        fun onItemClick(item: StyleImgFashionItem)
    }

    companion object {
        /**
         * The two types must differ so ad rows and tiles get separate layouts and holders.
         */
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_ADS = 1
    }
}
