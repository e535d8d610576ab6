/*
 * Shows styles, each with a drawable and a label, and lets at most one be marked as selected.
 * posSelected holds the chosen row index, or -1 for none. A tap toggles it, tells the listener,
 * then rebinds every row so that bind shows the marker only on the chosen row.
 */
package com.brivaza.global.alledor.ui.main.image.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.callback.OnClickItemListener
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.CommonUtils.invisible

class StyleAdapter(val context: Context, private val listImage: ArrayList<Int>, private val listStyle: ArrayList<String>, private val listener: OnClickItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * -1 means no style is selected; any other value is an index into listStyle and listImage.
	 */
	var posSelected = -1

	/**
	 * The count comes from listStyle, so listImage needs at least as many entries, because bind
	 * reads both lists at the same position.
	 */
	override fun getItemCount() = listStyle.size

	inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		fun bind(position: Int) {
			val tvStyle = itemView.findViewById<AppCompatTextView>(R.id.tv_style_item)
			val imgView = itemView.findViewById<AppCompatImageView>(R.id.img_style_item)
			val viewSelected = itemView.findViewById<View>(R.id.view_selected)
			tvStyle.text = listStyle[position]
			imgView.setImageDrawable(ContextCompat.getDrawable(context, listImage[position]))
			if (posSelected == position) {
				viewSelected.show()
			} else {
				viewSelected.invisible()
			}
		}
	}

	@SuppressLint("NotifyDataSetChanged")
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is TagViewHolder -> {
				holder.bind(position)
				holder.itemView.setOnSingleClickListener {
					// Tapping the selected row clears the choice. With posSelected 2, tapping row
					// 2 gives -1, while tapping row 4 gives 4.
					posSelected = when(position) {
						posSelected -> {
							-1
						}

						else -> {
							position
						}
					}
					// The listener receives the tapped position even when the tap cleared the
					// selection.
					listener.onItemClick(position)
					// Rebinding all rows is what moves the marker, since both the old and the new
					// selected rows need redrawing.
					notifyDataSetChanged()
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_style_layout, parent, false)
		return TagViewHolder(view)
	}

}
