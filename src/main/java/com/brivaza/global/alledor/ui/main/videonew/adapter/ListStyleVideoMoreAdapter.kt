/*
 * Shows a row of video styles and reports a tapped style through Callback. BaseAdapter supplies
 * items and context and asks this adapter to build and bind the row holders. Each holder records
 * its row's starting margins when it is created. Binding gives position 0 fixed equal margins and
 * a left-to-right direction, and gives every other position its recorded margins back. This
 * matters because RecyclerView reuses holders, so one that once showed the first row would
 * otherwise keep its margins.
 */
package com.brivaza.global.alledor.ui.main.videonew.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.databinding.LayoutItemVideoMoreStyleBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ListStyleVideoMoreAdapter(
    context: Context,
    list: MutableList<StyleBraraRelItem>,
    val callback: Callback
) : BaseAdapter<StyleBraraRelItem>(context, list) {

    interface Callback {
        fun onStyleSelected(styleInfo: StyleBraraRelItem)
    }

    inner class ListStyleMoreViewHolder(val binding: LayoutItemVideoMoreStyleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once, straight after inflation and before any bind changes them, so these stay the
         * layout's own margins. The cast works because inflating with the parent gives the root
         * RecyclerView layout params, which are margin params.
         */
        val defaultMarginStart = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).marginStart
        val defaultMarginEnd = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ListStyleMoreViewHolder) return
        val style = items[position]
        with(holder.binding) {
            // The first item gets extra horizontal margins on both sides
            if (position == 0) {
                // getDimension returns pixels as a float, and toInt cuts off the fraction, so 27.5
                // becomes 27.
                val margin = context.resources.getDimension(R.dimen.size_text_10sdp).toInt()
                (root.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                    ViewCompat.setLayoutDirection(root, View.LAYOUT_DIRECTION_LTR)
                    params.apply {
                        marginStart = margin
                        marginEnd = margin
                    }
                    // Assigning the params again requests a new layout, so the changed margins
                    // take effect.
                    root.layoutParams = params
                }
            } else {
                ViewCompat.setLayoutDirection(root, View.LAYOUT_DIRECTION_INHERIT)
                (root.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                    params.marginStart = holder.defaultMarginStart
                    params.marginEnd = holder.defaultMarginEnd
                    root.layoutParams = params
                }
            }

            // The listener is replaced on every bind, so a reused view reports the item of its
            // current position.
            root.setOnSingleClickListener {
                callback.onStyleSelected(style)
            }
        }
    }

    override fun createItemViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // The parent is passed so the right layout params are made, and attachToRoot is false
        // because RecyclerView adds the view itself.
        val binding = LayoutItemVideoMoreStyleBinding.inflate(
            inflater,
            group,
            false
        )
        return ListStyleMoreViewHolder(binding)
    }


}
