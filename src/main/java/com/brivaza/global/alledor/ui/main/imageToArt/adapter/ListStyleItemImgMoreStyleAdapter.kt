/*
 * Lists image-to-image styles with a preview image and a premium badge, and reports each tap
 * through Callback. Rows come from the constructor list, which the base adapter holds as a mutable
 * copy. Every row uses the same view holder, whatever the view type.
 */
package com.brivaza.global.alledor.ui.main.imageToArt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.databinding.LayoutItemImgToImgMoreStyleBinding
import com.brivaza.global.alledor.ui.base.BaseMultiViewTypeAdapter
import com.brivaza.global.alledor.ui.base.BaseViewHolder
import com.brivaza.global.alledor.util.RemoteConfigManager

class ListStyleItemImgMoreStyleAdapter(
	context: Context,
	listItem: List<StyleImgToImgItem>,
	private val callback: Callback,
) : BaseMultiViewTypeAdapter<StyleImgToImgItem,
		RecyclerView.ViewHolder>(context, listItem.toMutableList()) {


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListStyleItemImgViewHolder {
		val binding =
			LayoutItemImgToImgMoreStyleBinding.inflate(LayoutInflater.from(context), parent)
		return ListStyleItemImgViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is ListStyleItemImgViewHolder) {
			// A null entry returns without binding, so a recycled holder keeps whatever it showed
			// before.
			val item = items[position] ?: return
			val binding = holder.binding
			// Loads the full image sized to the image view's current width and height,
			// center-cropped, with the nophotos placeholder shown until it arrives.
			Glide.with(context)
				.load(item.full)
				.override(binding.ivStyle.width, binding.ivStyle.height)
				.dontTransform()
				.centerCrop()
				.dontAnimate()
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
				.skipMemoryCache(false)
				.placeholder(R.drawable.nophotos)
				.into(binding.ivStyle)

			// The premium badge follows the remote config answer for this style's name, asked
			// again on every bind.
			binding.ivPremium.visibility =
				if (RemoteConfigManager().isCustomStylePremium(item.name)) View.VISIBLE else View.GONE

			binding.root.setOnClickListener {
				// Passes the bound position along with the item to the caller.
				callback.onItemClick(item, position)
			}
		}
	}

	interface Callback {
		fun onItemClick(item: StyleImgToImgItem, position: Int)
	}

	class ListStyleItemImgViewHolder(val binding: LayoutItemImgToImgMoreStyleBinding) :
		BaseViewHolder<StyleImgToImgItem>(binding.root) {
		companion object {
			const val VIEW_TYPE = 0
		}

		fun initData(item: StyleImgToImgItem, position: Int) {

		}
	}


}
