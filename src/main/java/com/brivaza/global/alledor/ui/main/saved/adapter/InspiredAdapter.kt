/*
 * Displays StyleHome items in a RecyclerView, one card per item showing an image, a style label
 * and a name. onCreateViewHolder builds an ItemLongStyleViewHolder for every row, and
 * onBindViewHolder passes it the item and position. The holder loads the image with Glide, sets
 * the label background from the banner key and wires the row tap. A tap forwards position and item
 * to the callback set by setOnClickItemListener, stores the position in positionChoose and
 * refreshes the whole list. updateData replaces the contents of the shared list in place.
 */
package com.brivaza.global.alledor.ui.main.saved.adapter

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
import com.brivaza.global.alledor.databinding.ItemInspiredHomeShortBinding
import com.brivaza.global.alledor.databinding.ItemInspiredSuggestBinding
import com.brivaza.global.alledor.databinding.ItemNativeAdsBinding

/**
 * list is held by reference, so the caller's ArrayList and the adapter share contents; updateData
 * mutates it rather than replacing it.
 */
class InspiredAdapter(val context: Context, var list: ArrayList<StyleHome> = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val ITEM_LONG = 1
        const val ITEM_SHORT = 2
        const val NORMAL = 0
        const val ADS  = 100
    }

    /**
     * Null until setOnClickItemListener is called; without it, row taps still update
     * positionChoose and refresh the list.
     */
    private var onClickItemListener: ((Int, StyleHome) -> Unit)? = null
    private var onLoadAdsListener: ((FrameLayout) -> Unit)? = null

    /**
     * -1 means no row has been tapped yet; it is public, so the owner can read it.
     */
    var positionChoose = -1
    private var positionChoosePlay = -1

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Only ItemLongStyleViewHolder is handled here, so any other holder type would be left
     * unbound; because onCreateViewHolder creates only that type, every row is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        when (holder) {

            is ItemLongStyleViewHolder -> {
                holder.bind(item, position)
            }

        }
    }

    /**
     * viewType is not consulted: every row inflates the suggest item layout, which RecyclerView
     * attaches later because attachToParent is false.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemInspiredSuggestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ItemLongStyleViewHolder(binding)
    }

    inner class ItemLongStyleViewHolder(internal val binding: ItemInspiredSuggestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: StyleHome, position: Int) {
            // An empty url selects the bundled drawable instead. For example, url "" loads
            // item.drawable, while any other string, even one of spaces, is loaded as a URL.
            // nophotos shows while loading and on failure.
            if (item.url == "") {
                Glide.with(context
                ).load(item.drawable)
                    .placeholder(R.drawable.nophotos)
                    .error(R.drawable.nophotos)
                    .into(binding.ivInspired)
            } else {
                Glide.with(context
                ).load(item.url)
                    .placeholder(R.drawable.nophotos)
                    .error(R.drawable.nophotos)
                    .into(binding.ivInspired)
            }

            // The title read is null-safe, but the when below dereferences banner with !!, so a
            // StyleHome without a banner throws NullPointerException during binding.
            binding.tvStyle.text = item.banner?.title
            binding.tvName.text = item.title

            // Each known key picks one label background; for example, "TEXTTOART" gives
            // bg_style_inspired_2. Any other key leaves whatever background the recycled view last
            // had.
            when (item.banner!!.key) {
                "IMAGETOART" -> {
                    binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_1)
                }

                "TEXTTOART" -> {
                    binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_2)
                }

                "AIYEARBOOK" -> {
                    binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_3)
                }

                "AISTORY" -> {
                    binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_4)
                }
            }


            // position is captured when the row is bound, and that value is both passed to the
            // callback and stored in positionChoose; notifyDataSetChanged then rebinds every row.
            binding.root.setOnClickListener {
                onClickItemListener?.invoke(position, item)
                positionChoose = position
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Same binding as ItemLongStyleViewHolder, applied to the short home item layout.
     */
    inner class ItemShortStyleViewHolder(internal val binding: ItemInspiredHomeShortBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: StyleHome, position: Int) {
            if (item.url == "") {
                Glide.with(context
                ).load(item.drawable)
                    .placeholder(R.drawable.nophotos)
                    .error(R.drawable.nophotos)
                    .into(binding.ivInspired)
            } else {
                Glide.with(context
                ).load(item.url)
                    .placeholder(R.drawable.nophotos)
                    .error(R.drawable.nophotos)
                    .into(binding.ivInspired)
            }

            binding.tvStyle.text = item.banner?.title
            binding.tvName.text = item.title

            when (item.banner!!.key) {
                "IMAGETOART" -> {
                    binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_1)
                }

                "TEXTTOART" -> {
                    binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_2)
                }

                "AIYEARBOOK" -> {
                    binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_3)
                }

                "AISTORY" -> {
                    binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_4)
                }
            }


            binding.root.setOnClickListener {
                onClickItemListener?.invoke(position, item)
                positionChoose = position
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Same binding again, applied to the full home item layout.
     */
    inner class ItemStyleViewHolder(internal val binding: ItemInspiredHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: StyleHome, position: Int) {
            if (item.url == "") {
                Glide.with(context
                ).load(item.drawable)
                    .placeholder(R.drawable.nophotos)
                    .error(R.drawable.nophotos)
                    .into(binding.ivInspired)
            } else {
                Glide.with(context
                ).load(item.url)
                    .placeholder(R.drawable.nophotos)
                    .error(R.drawable.nophotos)
                    .into(binding.ivInspired)
            }

            binding.tvStyle.text = item.banner?.title
            binding.tvName.text = item.title

            when (item.banner!!.key) {
                "IMAGETOART" -> {
                    binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_1)
                }

                "TEXTTOART" -> {
                    binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_2)
                }

                "AIYEARBOOK" -> {
                    binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_3)
                }

                "AISTORY" -> {
                    binding.tvStyle.setBackgroundResource(R.drawable.bg_style_inspired_4)
                }
            }


            binding.root.setOnClickListener {
                onClickItemListener?.invoke(position, item)
                positionChoose = position
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds the native ad layout and has no bind logic of its own.
     */
    inner class NativeAdsViewHolder(val binding: ItemNativeAdsBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnClickItemListener(callback: (position: Int, item: StyleHome) -> Unit) {
        this.onClickItemListener = callback
    }

    /**
     * Clears the existing list and then refills it. If newList is that same ArrayList, clear
     * empties it first and the adapter ends up empty. The full refresh follows either way.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newList: ArrayList<StyleHome>) {
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

}
