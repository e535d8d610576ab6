/*
 * Shows recent prompts as a list of text rows and reports taps by row index. Each row is inflated
 * in onCreateViewHolder, filled by bind with the prompt text at its position, and given a click
 * handler in onBindViewHolder. That handler passes the position to the listener, which can look
 * the entry up in the list it passed in.
 */
package com.brivaza.global.alledor.ui.main.image.adapter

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

class RecentAdapter(val context: Context, private val listRecent: ArrayList<RecentPrompt>, private val listener: OnClickItemListener) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun getItemCount() = listRecent.size

	inner class RecentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		fun bind(position: Int) {
			// The row reads listRecent directly by position, so the list must still hold that
			// index when the row is bound.
			itemView.findViewById<AppCompatTextView>(R.id.tv_recent_item).text = listRecent[position].prompt
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is RecentViewHolder -> {
				holder.bind(position)
				holder.itemView.setOnSingleClickListener {
					// The position is captured when the row is bound and is not re-read at click
					// time.
					listener.onItemClick(position)
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recent_layout, parent, false)
		return RecentViewHolder(view)
	}
}
