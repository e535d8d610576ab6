/*
 * Shows a list of fonts as rows, each with a name, a thumbnail loaded by Glide, a premium badge
 * and a selection marker. Selection is a single index in selectedPosition, where -1 means no row
 * is marked. A tap updates that index, passes the tapped position to FontStyleSelectListener, then
 * rebinds every row so that only the matching row shows its marker.
 */
package com.brivaza.global.alledor.ui.main.aisignature.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.aisignature.AIFont
import com.brivaza.global.alledor.ui.main.aisignature.FontStyleSelectListener
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener

class FontStyleAdapter(private val context: Context, private val fonts : ArrayList<AIFont>,private val listener: FontStyleSelectListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is an index into fonts, or -1 for none. It is public, so callers can set it, and
     * binding reads it to decide which marker to show.
     */
    var selectedPosition: Int = -1
    override fun getItemCount(): Int {
        return fonts.size
    }

    /**
     * The holder adds no fields, so every bind looks its child views up by id again.
     */
    inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_font_style_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TagViewHolder) {
            val tvStyleItem = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_style_item)
            val imgStyleItem = holder.itemView.findViewById<AppCompatImageView>(R.id.img_style_item)
            val viewSelected = holder.itemView.findViewById<View>(R.id.view_selected)
            val ivPremium = holder.itemView.findViewById<View>(R.id.ivPremium)
            // The match ignores case, so "Premium" and "PREMIUM" both show the badge, and any
            // other type hides it.
            if (fonts[position].type.equals("premium", ignoreCase = true)) {
                ivPremium.show()
            } else {
                ivPremium.hide()
            }
            tvStyleItem.text = fonts[position].name
            // The image view's current width is used for both target dimensions, which makes the
            // Glide request square.
            val width = imgStyleItem.width
            Glide.with(context)
                .load(fonts[position].thumb)
                .override(width, width)
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .placeholder(R.drawable.nophotos)
                .error(R.drawable.nophotos)
                .into(imgStyleItem)
            if (selectedPosition == position) {
                viewSelected.show()
            } else {
                // INVISIBLE keeps the marker's space in the layout, so row sizes stay the same
                // when the selection moves.
                viewSelected.visibility = View.INVISIBLE
            }
            holder.itemView.setOnSingleClickListener {
                // Tapping the selected item again clears the selection
                selectedPosition = if (position == selectedPosition) -1 else position
                // The listener gets the tapped position even when the tap has just cleared the
                // selection. For example, with selectedPosition 3, a tap on row 3 sets it to -1
                // and still passes 3.
                listener.onFontSelected(position)
                // All rows are rebound so the old marker hides and the new one shows.
                notifyDataSetChanged()
            }
        }
    }
}
