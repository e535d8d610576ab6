/*
 * RecyclerView adapter for styles. Each row shows a style's name, its image loaded by Glide and,
 * when needed, a premium badge. A single selection is held in selectedPosition. Tapping a row
 * toggles the selection, tells the OnClickItemListener, then rebinds every row, so only the
 * selected row shows the overlay and white text.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.util.RemoteConfigManager
import com.brivaza.global.alledor.util.callback.OnClickItemListener
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class StyleAdapter(
    private val context: Context,
    private val listStyle: List<StyleImgToImgItem>,
    private val listener: OnClickItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the selected style, or -1 when none is selected; it is public so the owner can
     * preset or read it.
     */
    var selectedPosition = -1

    inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return listStyle.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_style_layout, parent, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TagViewHolder) {
            val tvName = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_style_item)
            val imgStyle = holder.itemView.findViewById<AppCompatImageView>(R.id.img_style_item)
            val viewSelected = holder.itemView.findViewById<View>(R.id.view_selected)
            val premiumIcon = holder.itemView.findViewById<View>(R.id.ivPremium)

            // A row is marked premium only when remote config flags the style's name as premium
            // and ProxPurchase reports that ads are not removed; otherwise the badge is hidden,
            // which also resets recycled rows.
            val remoteConfigManager = RemoteConfigManager()
            // check iap
            if (remoteConfigManager.isCustomStylePremium(listStyle[position].name) && !ProxPurchase.isRemoveAds()) {
                premiumIcon.show()
            } else {
                premiumIcon.hide()
            }

            tvName.text = listStyle[position].name
            // Images are decoded at 500 by 500 and center-cropped, and the nophotos drawable shows
            // until loading finishes.
            Glide.with(context)
                .load(listStyle[position].full)
                .override(500, 500)
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .placeholder(R.drawable.nophotos)
                .into(imgStyle)

            if (selectedPosition == position) {
                viewSelected.show()
                tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                // INVISIBLE keeps the overlay's space in the row, so selected and unselected rows
                // lay out alike.
                viewSelected.visibility = View.INVISIBLE
                tvName.setTextColor(Color.parseColor("#A7A9B2"))
            }

            holder.itemView.setOnSingleClickListener {
                // Toggle: with row 2 selected, tapping row 2 sets -1 and tapping row 5 sets 5; in
                // both cases the listener is called with the tapped index and sees the new
                // selectedPosition.
                selectedPosition =
                    if (position == selectedPosition) {
                        -1
                    } else {
                        position
                    }

                listener.onItemClick(position)
                notifyDataSetChanged()
            }

        }
    }
}
