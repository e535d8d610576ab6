/*
 * Shows tags as selectable chips. Their text comes either from a list of strings or from the type
 * field of SuggestRemote items. posSelected holds the highlighted row. A tap sets it, rebinds all
 * rows so the highlight moves, then reports the position to the listener. updateData swaps both
 * sources and redraws everything.
 */
package com.brivaza.global.alledor.ui.main.image.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import com.brivaza.global.alledor.util.callback.OnClickItemListener
import com.brivaza.global.alledor.util.setOnSingleClickListener

class TagAdapter(
	val context: Context,
	private var listTag: ArrayList<String>? = null,
	private var listSuggest: List<SuggestRemote>? = null,
	private val listener: OnClickItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var posSelected = -1

	/**
	 * The count comes from listTag when it is set, otherwise from listSuggest, otherwise 0. For
	 * example, a null listTag and a listSuggest of 3 items gives 3 rows.
	 */
	override fun getItemCount() = listTag?.size ?: listSuggest?.size ?: 0

	inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		fun bind(tag: String) {
			val tvTag = itemView.findViewById<AppCompatTextView>(R.id.tv_tag_content_item)
			tvTag.text = tag
			// Each row compares its adapter position with posSelected, so only the matching row
			// gets the selected background and text colour.
			if (posSelected == bindingAdapterPosition) {
				tvTag.background = ContextCompat.getDrawable(context, R.drawable.bg_tag_select)
				tvTag.setTextColor(ContextCompat.getColor(context, R.color.colorTextTagSelect))
			} else {
				tvTag.background = ContextCompat.getDrawable(context, R.drawable.bg_tag_unselect)
				tvTag.setTextColor(ContextCompat.getColor(context, R.color.colorTextTagUnselect))
			}
		}
	}

	@SuppressLint("NotifyDataSetChanged")
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is TagViewHolder -> {
				// Binding reads listSuggest first when it is not null and falls back to listTag.
				if (listSuggest != null) {
					holder.bind(listSuggest!![position].type)
				} else if (listTag != null) {
					holder.bind(listTag!![position])
				}
				holder.itemView.setOnSingleClickListener {
					// Both branches give position, so tapping the already highlighted tag keeps it
					// highlighted instead of clearing it.
					posSelected = when(position) {
						posSelected -> {
							position
						}

						else -> {
							position
						}
					}
					// The redraw is requested before the listener is called.
					notifyDataSetChanged()
					listener.onItemClick(position)
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tag_content_layout, parent, false)
		return TagViewHolder(view)
	}

	@SuppressLint("NotifyDataSetChanged")
	fun updateData(listTag: ArrayList<String>?, listSuggest: List<SuggestRemote>?) {
		// Either list may be null; the counting and binding order above decide which one is shown.
		this.listTag = listTag
		this.listSuggest = listSuggest
		notifyDataSetChanged()
	}

}
