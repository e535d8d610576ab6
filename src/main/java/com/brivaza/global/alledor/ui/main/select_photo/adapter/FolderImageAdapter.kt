/*
 * Shows one row per image folder, with the folder's first image as a thumbnail and a label of its
 * name and image count, and passes row taps to listener. bindItem fills the rows that
 * createItemViewHolder inflates, reading them from the inherited items list.
 */
package com.brivaza.global.alledor.ui.main.select_photo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.common.base.BaseViewHolder
import com.brivaza.global.alledor.data.dto.FolderImages
import com.brivaza.global.alledor.databinding.ItemFolderImageBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener

class FolderImageAdapter(context: Context, mList: List<FolderImages>) : BaseAdapter<FolderImages>(context, mList) {
    interface ICallBack {
        fun onItemClick(folderImages: FolderImages)
    }

    /**
     * Set from outside; while it is null, taps do nothing.
     */
    var listener: ICallBack? = null

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolder?)?.apply {
            val item = items[position]
            with(binding) {
                // runCatching absorbs failures, so a folder with an empty list fails at
                // item.list[0] and its row keeps no label and gets no click handler, without
                // crashing.
                runCatching {
                    Glide.with(context).load(item.list[0].path).into(thumbnail)
                    // For example, a folder named Camera with 12 images shows "Camera (12)".
                    nameText.text = String.format("%s (%s)", item.folderName, item.list.size)
                    itemView.setOnSingleClickListener {
                        listener?.onItemClick(item)
                    }
                }
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemFolderImageBinding.inflate(LayoutInflater.from(context), parent, false)

        return MyViewHolder(itemBinding)
    }


    inner class MyViewHolder(binding: ItemFolderImageBinding) : BaseViewHolder<ItemFolderImageBinding>(binding)
}
