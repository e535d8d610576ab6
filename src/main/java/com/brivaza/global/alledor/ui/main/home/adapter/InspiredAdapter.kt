/*
 * Shows style cards mixed with native-ad slots, drawn from a mutable list that updateData refills
 * in place. Entries with an empty id become ad slots, and on bind each slot's container is passed
 * to the host's load-ads callback. Other entries switch between a short and a long card layout by
 * position. All card holders bind the same way: they set the image, a banner label with a
 * background chosen by key, and the title, then add a click handler. The handler reports the item,
 * records its position and refreshes the whole list.
 */
package com.brivaza.global.alledor.ui.main.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.StyleHome
import com.brivaza.global.alledor.databinding.ItemInspiredHomeBinding
import com.brivaza.global.alledor.databinding.ItemInspiredHomeLongBinding
import com.brivaza.global.alledor.databinding.ItemInspiredHomeShortBinding
import com.brivaza.global.alledor.databinding.ItemNativeAdsBinding

/**
 * The default empty list lets the host create the adapter before data arrives and fill it later
 * through updateData.
 */
class InspiredAdapter(val context: Context, var list: ArrayList<StyleHome> = arrayListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onClickItemListener: ((Int, StyleHome) -> Unit)? = null
    private var onLoadAdsListener: ((FrameLayout) -> Unit)? = null

    /**
     * -1 means no card has been clicked; each card click sets it to that card's position.
     */
    var positionChoose = -1
    private var positionChoosePlay = -1

    companion object {
        const val NORMAL = 0
        const val ITEM_LONG = 1
        const val ITEM_SHORT = 2
        const val ADS = 100
    }

    override fun getItemCount(): Int = list.size

    /**
     * Suppose every id from position 0 to 4 is non-empty: positions 0 and 3 get the short layout,
     * and 1, 2 and 4 get the long one. If the entry at 3 had an empty id, it would become an ad
     * slot instead. The modulo still counts ad slots, so cards keep the pattern by absolute
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        // An item with an empty id is a placeholder for a native ad
        return when (list[position].id) {
            "" -> ADS
            else -> if (position % 3 == 0) ITEM_SHORT else ITEM_LONG
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        if (holder is ItemStyleViewHolder) {
            holder.bind(item, position)
        } else if (holder is ItemLongStyleViewHolder) {
            holder.bind(item, position)
        } else if (holder is ItemShortStyleViewHolder) {
            holder.bind(item, position)
        } else if (holder is NativeAdsViewHolder) {
            // If no load-ads listener has been set, the ad container stays empty on this bind.
            if (onLoadAdsListener != null) {
                onLoadAdsListener!!(holder.binding.adContainer)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            NORMAL -> {
                val binding = ItemInspiredHomeBinding.inflate(inflater, parent, false)
                ItemStyleViewHolder(binding)
            }

            ITEM_LONG -> {
                val binding = ItemInspiredHomeLongBinding.inflate(inflater, parent, false)
                ItemLongStyleViewHolder(binding)
            }

            ITEM_SHORT -> {
                val binding = ItemInspiredHomeShortBinding.inflate(inflater, parent, false)
                ItemShortStyleViewHolder(binding)
            }

            else -> {
                val binding = ItemNativeAdsBinding.inflate(inflater, parent, false)
                NativeAdsViewHolder(binding)
            }
        }
    }

    inner class ItemStyleViewHolder(internal val binding: ItemInspiredHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: StyleHome, position: Int) {
            // An empty url falls back to the item's bundled drawable; the nophotos image shows
            // both while loading and when a load fails.
            if (item.url == "") {
                Glide.with(context).load(item.drawable).placeholder(R.drawable.nophotos)
                    .error(R.drawable.nophotos).into(binding.ivInspired)
            } else {
                Glide.with(context).load(item.url).placeholder(R.drawable.nophotos)
                    .error(R.drawable.nophotos).into(binding.ivInspired)
            }
            binding.tvStyle.text = item.banner?.title
            binding.tvName.text = item.title
            // banner must be non-null for every card entry, or !! throws. A key outside the four
            // listed keeps whatever background the view already had, and on a recycled holder that
            // may be the previous card's.
            when (item.banner!!.key) {
                "IMAGETOART" -> binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_1)
                "TEXTTOART" -> binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_2)
                "AIYEARBOOK" -> binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_3)
                "AISTORY" -> binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_4)
            }
            // The listener gets the position captured at bind time, and the full refresh lets
            // every visible card redraw after positionChoose changes.
            binding.root.setOnClickListener {
                onClickItemListener?.invoke(position, item)
                positionChoose = position
                notifyDataSetChanged()
            }
        }
    }

    inner class ItemLongStyleViewHolder(internal val binding: ItemInspiredHomeLongBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: StyleHome, position: Int) {
            if (item.url == "") {
                Glide.with(context).load(item.drawable).placeholder(R.drawable.nophotos)
                    .error(R.drawable.nophotos).into(binding.ivInspired)
            } else {
                Glide.with(context).load(item.url).placeholder(R.drawable.nophotos)
                    .error(R.drawable.nophotos).into(binding.ivInspired)
            }
            binding.tvStyle.text = item.banner?.title
            binding.tvName.text = item.title
            // The same banner rules apply as in the other cards: banner must be non-null, and
            // unknown keys keep the existing background.
            when (item.banner!!.key) {
                "IMAGETOART" -> binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_1)
                "TEXTTOART" -> binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_2)
                "AIYEARBOOK" -> binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_3)
                "AISTORY" -> binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_4)
            }
            binding.root.setOnClickListener {
                onClickItemListener?.invoke(position, item)
                positionChoose = position
                notifyDataSetChanged()
            }


        }
    }

    inner class ItemShortStyleViewHolder(internal val binding: ItemInspiredHomeShortBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: StyleHome, position: Int) {
            if (item.url == "") {
                Glide.with(context).load(item.drawable).placeholder(R.drawable.nophotos)
                    .error(R.drawable.nophotos).into(binding.ivInspired)
            } else {
                Glide.with(context).load(item.url).placeholder(R.drawable.nophotos)
                    .error(R.drawable.nophotos).into(binding.ivInspired)
            }
            binding.tvStyle.text = item.banner?.title
            binding.tvName.text = item.title
            when (item.banner!!.key) {
                "IMAGETOART" -> binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_1)
                "TEXTTOART" -> binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_2)
                "AIYEARBOOK" -> binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_3)
                "AISTORY" -> binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_4)
            }
            binding.root.setOnClickListener {
                onClickItemListener?.invoke(position, item)
                positionChoose = position
                notifyDataSetChanged()
            }

        }


    }

    /**
     * Has no bind step of its own; the host fills its adContainer through the load-ads listener.
     */
    inner class NativeAdsViewHolder(val binding: ItemNativeAdsBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    fun setOnClickItemListener(listener: (Int, StyleHome) -> Unit) {
        this.onClickItemListener = listener
    }

    /**
     * Must be set before ad slots are bound, or those slots stay empty until they are bound again.
     */
    fun setOnLoadAdsListener(listener: (FrameLayout) -> Unit) {
        this.onLoadAdsListener = listener
    }

    /**
     * Clears and refills the adapter's own list instance rather than replacing it. Passing that
     * same list in empties it, because clear runs before addAll.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newList: ArrayList<StyleHome>) {
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

}
