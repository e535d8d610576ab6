/*
 * Shows smart-tag strings as text rows and reports taps to the listener by row index. Rows are
 * inflated in onCreateViewHolder, filled by bind and wired to the listener in onBindViewHolder.
 */
package com.brivaza.global.alledor.ui.main.image.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.util.callback.OnClickItemListener
import com.brivaza.global.alledor.util.setOnSingleClickListener

class SmartTagAdapter(val context: Context, private val listData: ArrayList<String>, val listener: OnClickItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun getItemCount() = listData.size

	inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		fun bind(data: String) {
			// getString inserts data as the format argument of the text_smart_tag resource, so the
			// shown text is that template with the tag placed in it.
			itemView.findViewById<AppCompatTextView>(R.id.tv_smart_tag_item).text = context.getString(R.string.text_smart_tag, data)
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is TagViewHolder -> {
				holder.bind(listData[position])
				holder.itemView.setOnSingleClickListener {
					// The listener gets the index into listData as it was when this row was bound.
					listener.onItemClick(position)
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_smart_tag_layout, parent, false)
		return TagViewHolder(view)
	}
}
