/*
 * Shows a horizontal list of StyleImgToImgItem rows, each with the item's name and its full image
 * loaded through Glide, and reports taps through Callback. BaseAdapter supplies items and context
 * and calls createItemViewHolder and bindItem. bindItem skips holders of any other type. Position
 * 0 gets equal start and end margins and a forced left-to-right direction. Every other position
 * resets both, because a recycled row may have been bound at position 0 before.
 */
package com.brivaza.global.alledor.ui.main.result.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.databinding.LayoutItemMoreStyleBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ListStyleMoreAdapter(
    context: Context,
    list: List<StyleImgToImgItem>,
    private val callback: Callback,
) : BaseAdapter<StyleImgToImgItem>(context, list) {

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListStyleMoreViewHolder) {
            val item = items[position]
            holder.binding.apply {
                // The first item gets horizontal margins on both sides
                if (position == 0) {
                    // The dimension is read in pixels and toInt truncates it, so 12.7 px becomes a
                    // 12 px margin.
                    val width =
                        context.resources.getDimension(R.dimen.size_text_10sdp).toInt()
                    (root.layoutParams as ViewGroup.MarginLayoutParams).run {
                        // Forcing LTR fixes which physical side marginStart and marginEnd land on
                        // for the first row.
                        ViewCompat.setLayoutDirection(root, ViewCompat.LAYOUT_DIRECTION_LTR)
                        marginStart = width
                        marginEnd = width
                        root.layoutParams = this
                    }
                } else {
                    // The direction and zero margins must be restored here, or a row once used at
                    // position 0 keeps its extra spacing after recycling.
                    ViewCompat.setLayoutDirection(root, ViewCompat.LAYOUT_DIRECTION_INHERIT)
                    (root.layoutParams as ViewGroup.MarginLayoutParams).run {
                        marginStart = 0
                        marginEnd = 0
                        root.layoutParams = this
                    }
                }
                tvStyleName.text = item.name
                // skipMemoryCache(false) lets repeated binds reuse the in-memory copy, and
                // dontTransform shows the image without a scaling transformation.
                Glide.with(context)
                    .load(item.full)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .into(ivStyle)
                // The listener is replaced on every bind, so it always reports the item currently
                // at this position, not the one from an earlier binding.
                root.setOnSingleClickListener {
                    callback.onItemClick(item)
                }
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListStyleMoreViewHolder(
            LayoutItemMoreStyleBinding.inflate(
                LayoutInflater.from(context),
                parent
            )
        )
    }

    inner class ListStyleMoreViewHolder(
        val binding: LayoutItemMoreStyleBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by the adapter's owner, which decides what a tap on a style does.
     */
    interface Callback {
        fun onItemClick(item: StyleImgToImgItem)
    }
}
