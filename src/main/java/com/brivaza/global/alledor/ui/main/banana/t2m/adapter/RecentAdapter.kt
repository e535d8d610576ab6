/*
 * RecyclerView adapter that shows each RecentPrompt's prompt text in an item_recent_layout row and
 * forwards taps to an OnClickItemListener. It reads the given ArrayList directly, so the row count
 * always equals that list's current size, and the caller must notify the adapter after changing
 * the list.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.util.callback.OnClickItemListener
import com.brivaza.global.alledor.util.setOnSingleClickListener

class RecentAdapter(
    private val context: Context,
    private val recentPrompts: ArrayList<RecentPrompt>,
    private val listener: OnClickItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    inner class RecentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return recentPrompts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_recent_layout, parent, false)
        return RecentViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only RecentViewHolder rows are bound, and onCreateViewHolder creates no other kind.
        if (holder is RecentViewHolder) {
            val tvRecentItem: AppCompatTextView = holder.itemView.findViewById(R.id.tv_recent_item)
            tvRecentItem.text = recentPrompts[position].prompt

            // The listener gets the index bound here, which the caller can use to look up the
            // prompt in the same list.
            holder.itemView.setOnSingleClickListener {
                listener.onItemClick(position)
            }
        }
    }
}
