/*
 * Shows FragmentData items as pages: createItemViewHolder inflates one ItemPageObNoadsBinding row
 * per holder, and bindItem fills that row with the item's image, title and body.
 */
package com.brivaza.global.alledor.ui.splash.onboard.noads

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.common.base.BaseViewHolder
import com.brivaza.global.alledor.data.dto.FragmentData
import com.brivaza.global.alledor.databinding.ItemPageObNoadsBinding

class ViewPagerNoAdsAdapter(context: Context, mData: List<FragmentData>) :
    BaseAdapter<FragmentData>(context, mData) {

    inner class PageViewHolder(binding: ItemPageObNoadsBinding)
        : BaseViewHolder<ItemPageObNoadsBinding>(binding)

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Throws ClassCastException for holders not made by createItemViewHolder; afterwards
         * holder is smart-cast, so its binding is reachable.
         */
        holder as PageViewHolder
        val itemData = items[position]
        /**
         * Glide loads img asynchronously, so the preview may appear after title and body are set.
         */
        Glide.with(context).asDrawable().load(itemData.img).into(holder.binding.ivPreview)
        holder.binding.tvTitle.text = itemData.title
        holder.binding.tvBody.text = itemData.body
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToParent false gives the row correct layout params while
        // leaving attachment to RecyclerView.
        val binding = ItemPageObNoadsBinding.inflate(LayoutInflater.from(context), parent, false)
        return PageViewHolder(binding)
    }
}
