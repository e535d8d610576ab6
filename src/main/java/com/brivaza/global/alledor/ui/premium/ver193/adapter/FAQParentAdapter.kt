/*
 * Shows FAQ sections in a RecyclerView, where each row has a header and a nested RecyclerView
 * listing that section's entries. The BaseAdapter overrides create one holder type and pass each
 * FAQData to it, and the holder builds the inner list.
 */
package com.brivaza.global.alledor.ui.premium.ver193.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.common.base.BaseViewHolder
import com.brivaza.global.alledor.data.dto.faq.FAQData
import com.brivaza.global.alledor.databinding.ItemFaqParentBinding

class FAQParentAdapter(
    context: Context,
    items: MutableList<FAQData>
) :
    BaseAdapter<FAQData>(context, items) {

    /**
     * The view is inflated with attachToParent set to false because RecyclerView attaches item
     * views itself.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FAQParentViewHolder(
            ItemFaqParentBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * The cast holds because createItemViewHolder is the only source of holders and it makes just one
     * type.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FAQParentViewHolder).bindItem(items[position])
    }

    inner class FAQParentViewHolder(parentBinding: ItemFaqParentBinding) :
        BaseViewHolder<ItemFaqParentBinding>(parentBinding) {

        /**
         * Each bind creates a fresh FAQChildAdapter over data.data, so a recycled row never shows
         * entries left over from the previous section.
         */
        fun bindItem(data: FAQData) {
            binding.tvHeader.text = data.header
            binding.rvFAQ.apply {
                itemAnimator = null // no item change animations
                adapter = FAQChildAdapter(binding.root.context, data.data)
            }
        }
    }
}
