/*
 * Shows ratio choices in a RecyclerView and tracks one selected row. submitList replaces the rows
 * and redraws all of them. A tap on an unselected row reports it through Callback, then redraws
 * the old and the new row so the highlight moves.
 */
package com.brivaza.global.alledor.ui.main.imageToArt.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.databinding.LayoutItemRatioBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ListRatioAdapter(
	private var context: Context,
	private var callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	private var items: MutableList<RatioPhoto> = mutableListOf()
	/**
	 * Starts at 0, so the first row is highlighted before any tap; submitList does not reset it.
	 */
	var selectedPosition: Int = 0

	override fun getItemCount(): Int {
		return items.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = LayoutItemRatioBinding.inflate(LayoutInflater.from(context), parent, false)
		return ListRatioViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = items[position]
		if (holder is ListRatioViewHolder) {
			holder.binding.root.setOnSingleClickListener {
				// Position is the one captured when this row was bound; tapping the already
				// selected row does nothing.
				if (position != selectedPosition) {
					callback.onRatioSelected(item)
					notifyItemChanged(selectedPosition)
					selectedPosition = position
					notifyItemChanged(selectedPosition)
				}
			}
			holder.binding.tvRatio.text = item.id
			holder.binding.ivRatio.setImageResource(item.icon)

			// The selected row gets the colorBgrGenerateDisable background, every other row the
			// white opacity one.
			if (selectedPosition == position) {
				holder.binding.cardRatio.setCardBackgroundColor(context.getColor(R.color.colorBgrGenerateDisable))
			} else {
				holder.binding.cardRatio.setCardBackgroundColor(context.getColor(R.color.color_bg_white_opacity_20))
			}
		}
	}


	inner class ListRatioViewHolder(var binding: LayoutItemRatioBinding) :
		RecyclerView.ViewHolder(binding.root)


	@SuppressLint("NotifyDataSetChanged")
	fun submitList(listPhoto: List<RatioPhoto>) {
		/**
		 * An empty list is ignored, so the rows already shown stay.
		 */
		if (listPhoto.isEmpty()) return
		items.clear()
		items.addAll(listPhoto)
		notifyDataSetChanged()
	}


	interface Callback {
		fun onRatioSelected(photo: RatioPhoto)
	}
}
