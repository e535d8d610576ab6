/*
 * Shows album items in a RecyclerView: camera entries become a tap target and all others become
 * selectable thumbnails. mode sets the selection rule: with 1 exactly one item is tracked through
 * selectedIndex, otherwise mode is the most picks allowed and the picked indices live in
 * selectedPositions. updateItems or updateItemsWithSelection replace the list and rebuild that
 * state. Taps handled in onBindViewHolder then flip each item's status in place and report through
 * Callback, and getSelectedItems reads the result back from the status flags.
 */
package com.brivaza.global.alledor.ui.main.select_photo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseViewHolder
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.databinding.ItemCameraBinding
import com.brivaza.global.alledor.databinding.ItemPhotoBinding
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.CommonUtils.invisible
import com.brivaza.global.alledor.util.toast.Toast
import com.brivaza.global.alledor.util.ext.show

/**
 * In multi mode, mode is both the selection cap and the number shown in the over-limit toast.
 */
class ImageAdapter(
    private val context: Context,
    private val mode: Int,
    private val callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: ArrayList<AlbumObject>
    /**
     * Index of the one selected item in mode 1, or -1 when none, so a new tap can clear the old
     * row with a single notifyItemChanged.
     */
    private var selectedIndex = -1
    /**
     * Indices into items, valid only for the current list; a LinkedHashSet, so iteration follows
     * the order of selection.
     */
    private val selectedPositions = mutableSetOf<Int>()

    init {
        items = ArrayList<AlbumObject>()
    }

    /**
     * In multi mode the order follows selection order, e.g. picking position 4 and then 1 returns
     * items 4 then 1, with status filtering applied again.
     */
    fun getSelectedItems(): ArrayList<AlbumObject> = if (mode == 1) {
        items.filterTo(ArrayList()) { it.status }
    } else {
        val selectedItems = selectedPositions.map { items[it] }
        selectedItems.filterTo(ArrayList()) { it.status }
    }

    /**
     * Status flags and selectedPositions are only rebuilt in mode 1; in other modes they are left
     * as the new items carry them.
     */
    fun updateItems(newItems: ArrayList<AlbumObject>, selectImage: AlbumObject?) {
        try {
            items.clear()
            items.addAll(newItems)

            if (mode == 1) {
                // Chế độ single select
                var foundIndex = -1
                // If several items share the matching path, all are marked and foundIndex ends on
                // the last one.
                items.forEachIndexed { index, item ->
                    if (selectImage?.path == item.path) {
                        item.status = true
                        foundIndex = index
                    } else {
                        item.status = false
                    }
                }
                selectedIndex = foundIndex
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            // The exception is printed and not rethrown, so the caller never learns the update
            // failed.
            e.printStackTrace()
        }
    }

    /**
     * For example, items with paths [a, b, c] and selectedItems with paths {a, c} give
     * selectedPositions {0, 2}; no check against mode is made here, so more than mode items can
     * start selected.
     */
    fun updateItemsWithSelection(newItems: ArrayList<AlbumObject>, selectedItems: List<AlbumObject>) {
        try {
            items.clear()
            items.addAll(newItems) // Thêm tất cả item mới một lần duy nhất

            // Đặt trạng thái cho từng item, phụ thuộc vào mode
            if (mode == 1) {
                // Chế độ single select
                val selectedImage = selectedItems.firstOrNull()
                var foundIndex = -1
                items.forEachIndexed { index, item ->
                    if (selectedImage?.path == item.path) {
                        item.status = true
                        foundIndex = index
                    } else {
                        item.status = false
                    }
                }
                selectedIndex = foundIndex
            } else {
                // Chế độ multi select
                selectedPositions.clear()
                // Clears flags carried over on the incoming objects so only path matches end up
                // selected.
                items.forEach { it.status = false } // Reset status của tất cả item

                // Đánh dấu các item đã chọn và thêm vào selectedPositions
                items.forEachIndexed { index, item ->
                    val isSelected = selectedItems.any { it.path == item.path }
                    if (isSelected) {
                        item.status = true
                        selectedPositions.add(index)
                    }
                }
            }

            notifyDataSetChanged() // Cập nhật toàn bộ RecyclerView một lần
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // 1 marks a camera cell and 2 a photo cell; onCreateViewHolder branches on these same
        // values.
        return if (item.isCamera) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (holder is ListImageGalleryViewHolder) {
            with(holder.binding) {
                Glide.with(holder.itemView.context)
                    .load(item.path)
                    .placeholder(R.color.white)
                    .into(thumbImage)

                if (item.status) {
                    backgroundSelect.show()
                    selectIcon.setImageResource(R.drawable.ic_tick_2)
                } else {
                    backgroundSelect.invisible()
                    selectIcon.setImageResource(R.drawable.ic_unselect_image_1)
                }
                demoText.visibility = if (item.isSample == true) View.VISIBLE else View.GONE

                // The listener keeps the item and position from this bind, and that position
                // indexes items when tapped.
                root.setOnSingleClickListener {
                    if (mode == 1) {
                        // Chế độ single select
                        callback.onPhotoClick(item)
                        // A tap on the already selected row clears and re-sets the same index, so
                        // it stays selected; the bounds check skips a stale index from a longer
                        // list.
                        if (selectedIndex != -1 && selectedIndex < items.size) {
                            items[selectedIndex].status = false
                            notifyItemChanged(selectedIndex)
                        }
                        if (position < items.size) {
                            selectedIndex = position
                            items[selectedIndex].status = true
                            notifyItemChanged(selectedIndex)
                        }
                    } else {
                        // Chế độ multi select
                        if (position < items.size) {
                            val selectedItem = items[position]
                            // Deselects a selected item, otherwise selects only while fewer than
                            // mode are picked; with mode 3 and picks {0, 2, 5}, a fourth tap only
                            // shows the toast.
                            if (selectedItem.status) {
                                // Bỏ chọn item
                                selectedItem.status = false
                                selectedPositions.remove(position)
                                notifyItemChanged(position)
                            } else {
                                // Chọn item nếu chưa đạt giới hạn
                                if (selectedPositions.size >= mode) {
                                    Toast(context).showMessage("Max select $mode images")
                                } else {
                                    selectedItem.status = true
                                    selectedPositions.add(position)
                                    notifyItemChanged(position)
                                }
                            }
                        }
                        // Runs on every multi-mode tap, including deselects and refused over-limit
                        // taps, and after the state change, unlike mode 1.
                        callback.onPhotoClick(item)
                    }
                }
            }
        } else if (holder is CameraViewHolder) {
            holder.itemView.setOnSingleClickListener {
                callback.onCameraClick()
            }
        }
    }

    /**
     * Inflation uses the constructor's context, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            CameraViewHolder(
                ItemCameraBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )

        } else {
            ListImageGalleryViewHolder(

                ItemPhotoBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )

            )
        }
    }

    inner class ListImageGalleryViewHolder(val binding: ItemPhotoBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CameraViewHolder(binding: ItemCameraBinding) :
        BaseViewHolder<ItemCameraBinding>(binding)

    interface Callback {
        fun onPhotoClick(album: AlbumObject)
        fun onCameraClick()
    }

    companion object
}
