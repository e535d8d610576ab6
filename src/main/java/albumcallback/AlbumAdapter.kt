/*
 * Shows album entries in a RecyclerView and tracks which photos are selected. Camera entries and
 * photo entries use different holders. setItems or updateSelection load the list and restore the
 * selection by matching paths. A tap on a photo goes through selectAlbum, which flips the item's
 * status flag, updates selectedIndex or selectedPositions, and reports to callback.
 * onBindViewHolder draws the tick and background from status alone, so status and the selection
 * fields must always change together.
 */
package albumcallback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.databinding.ItemCameraBinding
import com.brivaza.global.alledor.databinding.ItemPhotoBinding
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.toast.showContextToast
import com.brinedor.proxads.R

/**
 * viewType picks the selection mode: CamViewType keeps one selected item in selectedIndex, any
 * other value tracks several in selectedPositions.
 */
class AlbumAdapter(
    val context: Context,
    val viewType: Int,
    val callback: AlbumActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list, replaced wholesale by setItems and updateSelection; each item's status flag is
     * what onBindViewHolder draws as selected.
     */
    val items = ArrayList<AlbumObject>()
    /**
     * -1 means nothing is selected, the same value as RecyclerView.NO_POSITION that selectAlbum
     * checks. Only used in single selection.
     */
    var selectedIndex = -1
    /**
     * Positions in items of the selected items, kept in insertion order.
     */
    val selectedPositions = LinkedHashSet<Int>()

    /**
     * A tap on a photo. In single selection the new photo replaces the old one; otherwise the
     * photo is toggled, up to viewType photos.
     */
    fun selectAlbum(album: AlbumObject, position: Int) {
        // viewType doubles as the selection limit. With PhoViewType (2), two photos can be
        // selected; a third tap shows the toast and changes nothing.
        val maxImagesToSelect = viewType
        val albums = items
        // Single selection mode
        if (maxImagesToSelect == 1) {
            // In single selection the callback runs before any status changes.
            callback.onAlbumSelected(album)
            // The size check skips a stale index. For example, selectedIndex 5 after the list
            // shrank to 3 items is not touched.
            if (selectedIndex != RecyclerView.NO_POSITION && selectedIndex < albums.size) {
                albums[selectedIndex].status = false
                notifyItemChanged(selectedIndex)
            }
            // Tapping the selected photo clears it and sets it again, so single selection never
            // ends up empty from a tap.
            if (position < albums.size) {
                selectedIndex = position
                albums[position].status = true
                notifyItemChanged(position)
            }

        } else {
            val selectedImages = selectedPositions
            // Out-of-range positions change nothing, but the callback below still runs.
            if (position < albums.size) {
                if (albums[position].status) {
                    albums[position].status = false
                    selectedImages.remove(position)
                    notifyItemChanged(position)
                } else {
                    // The limit only blocks adding; deselecting always works.
                    if (selectedImages.size >= maxImagesToSelect) {
                        context.showContextToast("Max select $maxImagesToSelect images")
                    } else {
                        albums[position].status = true
                        selectedImages.add(position)
                        notifyItemChanged(position)
                    }
                }
            }
            callback.onAlbumSelected(album)
        }
    }

    /**
     * The value 1 serves both as the camera item view type and as the single-selection viewType.
     */
    companion object {
        val CamViewType = 1
        val PhoViewType = 2
    }

    /**
     * Replaces the list. In single selection it marks every item whose path equals applyObject's,
     * and the last match becomes selectedIndex. In other modes items keep their own status and
     * selectedPositions is left as it was.
     */
    fun updateSelection(list: List<AlbumObject>, applyObject: AlbumObject?) {
        try {
            items.clear()
            items.addAll(list)
            if (viewType == CamViewType) {
                var selectedPosition = -1
                items.forEachIndexed { index, albumObject ->
                    if (applyObject?.path == albumObject.path) {
                        selectedPosition = index
                        albumObject.status = true
                    } else {
                        albumObject.status = false
                    }
                }
                selectedIndex = selectedPosition
            }
            // The whole list was replaced, so every row is rebound.
            notifyDataSetChanged()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Replaces the list and rebuilds the selection from listSelect by path. In single selection
     * only the first entry of listSelect counts. Example: list paths [a, b, c] with listSelect [c,
     * a] gives selectedPositions {0, 2}, in list order.
     */
    fun setItems(list: List<AlbumObject>, listSelect: List<AlbumObject>) {
        try {
            items.clear()
            items.addAll(list)
            if (viewType == CamViewType) {
                val select = listSelect.firstOrNull()
                var selectedPosition = -1
                items.forEachIndexed { index, albumObject ->
                    if (select?.path == albumObject.path) {
                        selectedPosition = index
                        albumObject.status = true
                    } else {
                        albumObject.status = false
                    }
                }
                selectedIndex = selectedPosition
            } else {
                selectedPositions.clear()
                // Cleared first so items not in listSelect end up unselected even if they arrived
                // with status true.
                items.forEach { it.status = false }
                items.forEachIndexed { index, albumObject ->
                    listSelect.find { it.path == albumObject.path }?.let {
                        albumObject.status = true
                        selectedPositions.add(index)
                    }
                }
            }
            notifyDataSetChanged()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * This viewType parameter hides the class property; here it is the per-item type from
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CamViewType) {
            CameraViewHolder(
                this,
                ItemCameraBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        } else {
            PhotoViewHolder(
                this,
                ItemPhotoBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The item type comes from isCamera alone, whatever the adapter's selection mode.
        return if (items[position].isCamera) CamViewType else PhoViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (holder is PhotoViewHolder) {
            with(holder) {
                setUpImage(binding, itemView.context, item)
                binding.apply {
                    if (item.status) {
                        backgroundSelect.show()
                        selectIcon.setImageResource(com.alledor.aigenerator.aifilter.aieditor.R.drawable.ic_tick_2)
                    } else {
                        backgroundSelect.visibility = View.INVISIBLE
                        selectIcon.setImageResource(com.alledor.aigenerator.aifilter.aieditor.R.drawable.ic_unselect_image_1)
                    }

                    demoText.visibility =
                        if (item.isSample == true) View.VISIBLE else View.GONE

                    // The position captured at bind time is what selectAlbum uses to index items.
                    root.setOnSingleClickListener { adapter.selectAlbum(item, position) }
                }
            }
        } else if (holder is CameraViewHolder) {
            with(holder) {
                // Camera entries are never selectable; taps only reach onCameraClick.
                itemView.setOnSingleClickListener { adapter.callback.onCameraClick() }
            }
        }
    }

    /**
     * Loads the item's path with Glide, showing a white placeholder until the image arrives.
     */
    private fun PhotoViewHolder.setUpImage(
        binding: ItemPhotoBinding,
        context: Context,
        content: AlbumObject
    ) {
        Glide.with(context)
            .load(content.path)
            .placeholder(R.color.white)
            .into(binding.thumbImage)
    }
}
