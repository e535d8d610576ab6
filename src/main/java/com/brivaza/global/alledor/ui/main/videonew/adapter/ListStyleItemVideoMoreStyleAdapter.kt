/*
 * Shows a list of StyleBraraRelItem entries as animated GIF thumbnails and reports taps through
 * Callback. The constructor hands the base adapter a mutable copy of the given list. Each row uses
 * the same holder type, and binding loads the item's gif with Glide, hides the premium badge and
 * sets the click listener.
 */
package com.brivaza.global.alledor.ui.main.videonew.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.databinding.LayoutItemImgToImgMoreStyleBinding
import com.brivaza.global.alledor.ui.base.BaseMultiViewTypeAdapter
import com.brivaza.global.alledor.ui.base.BaseViewHolder
import com.brivaza.global.alledor.util.ext.hide

class ListStyleItemVideoMoreStyleAdapter(
    context: Context,
    listItem: List<StyleBraraRelItem>,
    private val callback: Callback
) :
    BaseMultiViewTypeAdapter<StyleBraraRelItem, RecyclerView.ViewHolder>(context, listItem.toMutableList()) {

    /**
     * Only binds ListStyleItemImgViewHolder holders with a non-null entry, so other holders and
     * null entries are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListStyleItemImgViewHolder) {
            val item = items[position]
            if (item != null) {
                holder.binding.apply {
                    // The decode size is ivStyle's width and height at bind time. The nophotos
                    // drawable shows both while loading and when the load fails.
                    Glide
                        .with(context)
                        .asGif()
                        .load(item.gif)
                        .override(ivStyle.width, ivStyle.height)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(false)
                        .dontTransform()
                        .placeholder(R.drawable.nophotos)
                        .error(R.drawable.nophotos)
                        .into(ivStyle)

                    // The premium badge is hidden for every item in this list.
                    ivPremium.hide()
                    root.setOnClickListener {
                        // The position passed to the callback is the one captured when this row
                        // was bound.
                        callback.onItemClick(item, position)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored here, so every row gets the same holder and layout.
        return ListStyleItemImgViewHolder(
            LayoutItemImgToImgMoreStyleBinding.inflate(LayoutInflater.from(context), parent)
        )
    }

    interface Callback {
        fun onItemClick(item: StyleBraraRelItem, position: Int)
    }

    class ListStyleItemImgViewHolder(val binding: LayoutItemImgToImgMoreStyleBinding) :
        BaseViewHolder<StyleBraraRelItem>(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
