/*
 * Shows home banners in a RecyclerView, with native ad slots mixed in wherever an item has an
 * empty id. getItemViewType picks the row kind from the item, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder then either loads the banner image or hands the ad container
 * to the listener set through setOnLoadAdsListener. Set both listeners before rows bind, because a
 * null listener is simply skipped.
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
import com.brivaza.global.alledor.data.dto.home.BannerHome
import com.brivaza.global.alledor.databinding.ItemBannerHomeBinding
import com.brivaza.global.alledor.databinding.ItemNativeAdsBinding

/**
 * The list passed in is used directly, so updateData clears and refills the caller's own
 * ArrayList.
 */
class BannerAdapter(val context: Context, var list: ArrayList<BannerHome> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onClickItemListener: ((Int, BannerHome) -> Unit)? = null
    private var onLoadAdsListener:((FrameLayout) -> Unit)? = null
    companion object {
        const val NORMAL = 0
        const val ADS = 100
    }

    /**
     * Holds the position of the last tapped banner and starts at -1, meaning none has been tapped.
     */
    var positionChoose = -1
    private var positionChoosePlay = -1

    fun setOnClickItemListener(listener: (Int, BannerHome) -> Unit) {
        onClickItemListener = listener
    }

    fun setOnLoadAdsListener(listener: (FrameLayout) -> Unit) {
        onLoadAdsListener = listener
    }

    override fun getItemCount() = list.size

    // Items with an empty id are placeholders for native ads
    override fun getItemViewType(position: Int) = when(list[position].id){
        ""-> ADS
        else-> NORMAL
    }

    /**
     * Ad rows bind no data. Each time one is bound, including after recycling, the ad listener is
     * called again with its container.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        when (holder) {
            is ItemNormalViewHolder -> {
                holder.bind(item, position)
            }
            is NativeAdsViewHolder ->{
                onLoadAdsListener?.invoke(holder.binding.adContainer)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any view type other than NORMAL gets the native ad layout, and in practice that type
            // is ADS.
            NORMAL -> ItemNormalViewHolder(ItemBannerHomeBinding.inflate(layoutInflater, parent, false))
            else -> NativeAdsViewHolder(ItemNativeAdsBinding.inflate(layoutInflater, parent, false))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newList: ArrayList<BannerHome>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ItemNormalViewHolder(internal val binding: ItemBannerHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: BannerHome, position: Int) {
            // An empty url means the banner comes from a local drawable. Both paths show nophotos
            // while loading and on failure.
            if (item.url == "") {
                Glide.with(context).load(item.drawable).placeholder(R.drawable.nophotos).error(R.drawable.nophotos).into(binding.ivBanner)
            } else {
                Glide.with(context).load(item.url).placeholder(R.drawable.nophotos).error(R.drawable.nophotos).into(binding.ivBanner)
            }
            binding.root.setOnClickListener {
                // The lambda captures the position from bind time, not a fresh adapter position.
                // After it is stored, every row is redrawn.
                onClickItemListener?.invoke(position, item)
                positionChoose = position
                notifyDataSetChanged()
            }
        }


    }
    inner class NativeAdsViewHolder(val binding: ItemNativeAdsBinding):RecyclerView.ViewHolder(binding.root)


}
