/*
 * RecyclerView adapter for suggestion tags. Each row shows a SuggestRemote's type as text; the
 * selected row gets bg_tag_select with colorTextTagSelect text, and the others get bg_tag_unselect
 * with white text. A null list acts as empty. Tapping a row stores its index, rebinds every row to
 * move the highlight, then reports the index to the OnClickItemListener.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m.adapter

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
    private val context: Context,
    private val tags: ArrayList<SuggestRemote>?,
    private val listener: OnClickItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Index of the selected tag, or -1 so that no row matches before the first tap.
     */
    private var selectedPosition = -1

    inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return tags?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_tag_content_layout, parent, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TagViewHolder) {
            // Both the list and the item are read null-safely, so a missing type leaves the text
            // empty.
            val type = tags?.get(position)?.type
            val tvContent: AppCompatTextView = holder.itemView.findViewById(R.id.tv_tag_content_item)
            tvContent.text = type

            // Tags with a null type are shown blank with the unselected background.
            if (type != null && selectedPosition === holder.bindingAdapterPosition) {
                tvContent.background = ContextCompat.getDrawable(
                    context, R.drawable.bg_tag_select
                )
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorTextTagSelect))
            } else {
                tvContent.background = ContextCompat.getDrawable(
                    context, R.drawable.bg_tag_unselect
                )
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            holder.itemView.setOnSingleClickListener {
                // Tapping the selected row again keeps it selected; for example, tapping row 3
                // twice leaves selectedPosition at 3 and calls the listener twice.
                selectedPosition = position
                notifyDataSetChanged()
                listener.onItemClick(position)
            }
        }
    }
}
