/*
 * Binds AlbumObject items where position 0 is always a camera cell and every later position is a
 * photo thumbnail, with the base adapter supplying context, items and the create and bind
 * dispatch. Each photo cell casts its item to Photo and draws the selected look from isSelected. A
 * tap clears every item's flags, marks the tapped photo and redraws all rows, which keeps one
 * photo selected.
 */
package com.brivaza.global.alledor.ui.main.select_photo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.image.Photo
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.common.base.BaseViewHolder
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.databinding.ItemCameraBinding
import com.brivaza.global.alledor.databinding.ItemPhotoBinding
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.onSingleClick
import com.brivaza.global.alledor.util.ext.show

class PhotoAdapter protected constructor() :
    BaseAdapter<AlbumObject>(null, null) {
    override fun createItemView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both 2 and any unexpected view type produce a photo cell.
        return when (viewType) {
            1 -> CameraViewHolder(
                ItemCameraBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )

            2 -> PhotoViewHolder(
                ItemPhotoBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )

            else -> PhotoViewHolder(
                ItemPhotoBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )

        }
    }

    override fun bindItemView(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CameraViewHolder -> {
                // Camera item has no click action here
                holder.itemView.onSingleClick {
                }
            }

            is PhotoViewHolder -> {
                // Any exception from the lookup or from loadData is discarded and the row keeps
                // what its views already held.
                runCatching {
                    val photo = items[position]
                    holder.loadData(photo)
                }
            }

        }
    }

    /**
     * Decided by position alone, so items[0] is never drawn as a photo.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 2
    }

    inner class PhotoViewHolder(binding: ItemPhotoBinding) :
        BaseViewHolder<ItemPhotoBinding>(binding) {
        /**
         * A non-Photo item throws on this cast, which the runCatching in bindItemView swallows.
         */
        fun loadData(data: Any) = with(binding) {
            val photo = data as Photo
            runCatching {
                Glide.with(this@PhotoAdapter.context).load(photo.path).into(thumbImage)
            }
            if (photo.isSelected) {
                bgrSelect.show()
                selectIcon.setImageResource(R.drawable.ic_tick_2)
            } else {
                CommonUtils.invisible(bgrSelect)
                selectIcon.setImageResource(R.drawable.ic_unselect_image_1)
            }
            tvDemo.visibility = View.GONE
            itemView.onSingleClick {
                // Clears every item because the previously selected row is not tracked, which is
                // also why the whole list is redrawn.
                for (item in items) {
                    item.status = false
                    (item as? Photo)?.isSelected = false
                }
                photo.isSelected = true
                notifyDataSetChanged()
            }
        }
    }

    inner class CameraViewHolder(binding: ItemCameraBinding) :
        BaseViewHolder<ItemCameraBinding>(binding)

    interface ICallBack
}
