/*
 * Lists integers as "#n" labels. A tap sends the stored integer itself to the click listener, then
 * rebinds every row. updateData replaces the whole list and refreshes all rows, because no
 * per-item difference is computed.
 */
package com.brivaza.global.alledor.ui.main.video.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.util.callback.OnClickItemListener
import com.brivaza.global.alledor.util.setOnSingleClickListener

class FrameNumberAdapter(
    val context: Context,
    private var listNumber: List<Int>,
    private val click: OnClickItemListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return listNumber.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(listNumber[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.item_number_frame_layout, parent, false)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(listNumber: List<Int>) {
        // The new list fully replaces the old one, and item count and binding read from it from
        // now on.
        this.listNumber = listNumber
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun bind(data: Int) {

            (itemView.findViewById<View>(R.id.tv_number_item) as AppCompatTextView?)?.text =
                "#$data"

            // The listener gets the value, not the row index: for the list [5, 8], tapping the
            // second row reports 8, not 1.
            itemView.setOnSingleClickListener {
                click.onItemClick(data)
                // Rebinds all rows after each tap. Bind sets only the text and click handler, so
                // the rows redraw unchanged.
                notifyDataSetChanged()
            }
        }
    }
}
