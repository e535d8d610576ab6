/*
 * Shows a row of tool icons for the in-app purchase screen and plays the chosen tool's video in
 * the host activity. bindItem draws each tool's icon and selected state from the model. A tap
 * moves the single selection to the tapped tool and redraws every row. It then finds that tool in
 * the activity's own tools list by nameVideo and asks the activity to play from that index.
 */
package com.brivaza.global.alledor.ui.premium.ver202.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.common.base.BaseViewHolder
import com.brivaza.global.alledor.data.iap.IAPTool
import com.brivaza.global.alledor.databinding.ItemToolIapBinding
import com.brivaza.global.alledor.ui.premium.ver202.IAPSplashActivity
import com.brivaza.global.alledor.util.setOnSingleClickListener

class IAPToolAdapter(context: IAPSplashActivity,
                     mlist: MutableList<IAPTool>,
                     val callback: IAPSplashActivity) : BaseAdapter<IAPTool>(context, mlist) {

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val viewholder = holder as GenderViewHolder

        val tool = items[position]
        val binding = viewholder.binding

        binding.iconImage.setImageResource(tool.icon)
        // The view's selected state mirrors the model flag, so the icon's look follows the current
        // selection.
        binding.iconImage.isSelected = tool.isSelect

        binding.root.setOnSingleClickListener {
            // Clearing every flag before setting the tapped one leaves only that tool selected,
            // and the full redraw drops the old highlight.
            items.forEach { it.isSelect = false }
            tool.isSelect = true
            notifyDataSetChanged()

            // Matching by nameVideo instead of adapter position keeps the index valid for
            // callback.tools even if its order differs from items. On -1 the title and video stay
            // as they were, though the selection has already moved.
            val index = callback.tools.indexOfFirst { it.nameVideo == tool.nameVideo }
            if (index != -1) {
                callback.binding.tvTitle.text = tool.name
                // The whole list of video names goes with a start index, e.g. names a, b, c with b
                // tapped gives index 1.
                callback.playToolVideo(
                    callback.binding.playerView, ArrayList(callback.tools.map { it.nameVideo }), index
                )
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.item_tool_iap, parent, false)

        val binding = ItemToolIapBinding.bind(view)

        return GenderViewHolder(binding)
    }

    interface Callback

    inner class GenderViewHolder(binding: ItemToolIapBinding) : BaseViewHolder<ItemToolIapBinding>(binding)
}
