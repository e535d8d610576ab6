/*
 * Shows a list of images as thumbnails, each with a radio button, and keeps one selected row in
 * shared adapter state. Tapping a row stores its position as the selection. It then passes the
 * frame index given at construction and that image's URL to the listener, and rebinds every row.
 * Each bind sets the radio from the stored selection and loads a reduced-size thumbnail with
 * Glide.
 */
package com.brivaza.global.alledor.ui.main.video.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.domain.entity.remote.Image
import com.brivaza.global.alledor.util.callback.OnClickFrameVideoListener
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ChildVideoFrameAdapter(
    val context: Context,
    private val framePosition: Int,
    private val listImage: List<Image>,
    val listener: OnClickFrameVideoListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the checked row. It starts at 0, so the first image appears selected before any
     * tap; with an empty list no row matches.
     */
    private var selectedPosition = 0
    override fun getItemCount(): Int {
        return listImage.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ModelViewHolder) {
            holder.bind(listImage[position], position)
            holder.itemView.setOnSingleClickListener {
                // Uses the holder's current adapter position, while the URL below is read with the
                // position captured when the row was bound.
                selectedPosition = holder.bindingAdapterPosition
                listener.onClick(
                    framePosition, listImage[position].img_url
                )
                // A full refresh is needed so the previously checked row is rebound and its radio
                // cleared. For example, tapping row 3 after row 0 redraws both rows.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ModelViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.item_frame_childe_layout, parent, false)
        )
    }

    inner class ModelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: Image, position: Int) {
            val imageView = itemView.findViewById<AppCompatImageView>(R.id.img_item)
            val radio = itemView.findViewById<RadioButton?>(R.id.radio_button_frame)
            // Compares against the position passed at bind time, not the holder's live position.
            radio.isChecked = (selectedPosition == position)

            // Any exception thrown while building the Glide request is caught and ignored, so the
            // image view keeps whatever it showed before.
            try {
                Glide.with(context)
                    .load(data.img_url)
                    .override(200, 200) // Giảm kích thước tải ảnh (200x200 px)
                    .encodeQuality(70) // Giảm chất lượng JPEG xuống 70%
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // Lưu cache cả ảnh gốc và ảnh đã xử lý trên disk
                    .placeholder(R.drawable.nophotos) // Ảnh tạm khi đang tải
                    .error(R.drawable.nophotos) // Ảnh khi lỗi
                    .into(imageView)
            } catch (e: Exception) {
            }
        }
    }
}
