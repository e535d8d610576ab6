package albumcallback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.alledor.callback.ClickAction
import app.ui.suspend.LambdaDispatcher
import bindingkit.BindingInflater
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brinedor.proxads.R
import app.ui.binding.BaseSelectableItemBinding
import app.ui.binding.SingleLayoutBinding
import ui.ViewUtils
import viewclick.ViewClickUtils

/**
 * viewType picks the selection mode: CamViewType keeps one selected item in currentPosition, any
 * other value tracks several in seletedList.
 */
class AlbumAdapter(
    val context: Context,
    val viewType: Int,
    val callback: AlbumActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val currentList = ArrayList<AlbumObject>()
    /**
     * -1 means nothing is selected.
     */
    var currentPosition = -1
    /**
     * Positions in currentList of the selected items, kept in insertion order.
     */
    val seletedList = LinkedHashSet<Int>()

    companion object {
        val CamViewType = 1
        val PhoViewType = 2
    }

    /**
     * Replaces the list; only in CamViewType mode are statuses recomputed from applyObject,
     * otherwise they stay as given.
     */
    fun updateSelection(list: ArrayList<AlbumObject>, applyObject: AlbumObject?) {
        try {
            currentList.clear()
            currentList.addAll(list)
            if (viewType == CamViewType) {
                var selectedPosition = -1
                // If several items share the path, all get status true and currentPosition ends at
                // the last of them.
                currentList.forEachIndexed { index, albumObject ->
                    if (applyObject?.path == albumObject.path) {
                        selectedPosition = index
                        albumObject.status = true
                    } else {
                        albumObject.status = false
                    }
                }
                currentPosition = selectedPosition
            }
            // Full refresh, since the whole list may have changed.
            notifyDataSetChanged()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun setItems(list: ArrayList<AlbumObject>, listSelect: ArrayList<AlbumObject>) {
        try {
            currentList.clear()
            currentList.addAll(list)
            if (viewType == CamViewType) {
                // Single-selection mode looks only at the first entry of listSelect.
                val select = listSelect.firstOrNull()
                var selectedPosition = -1
                currentList.forEachIndexed { index, albumObject ->
                    if (select?.path == albumObject.path) {
                        selectedPosition = index
                        albumObject.status = true
                    } else {
                        albumObject.status = false
                    }
                }
                currentPosition = selectedPosition
            } else {
                seletedList.clear()
                // Reset every status first, because the loop below only sets matches to true.
                currentList.forEach { it.status = false }
                currentList.forEachIndexed { index, albumObject ->
                    listSelect.find { it.path == albumObject.path }?.let {
                        albumObject.status = true
                        seletedList.add(index)
                    }
                }
            }
            notifyDataSetChanged()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This viewType is the value from getItemViewType and shadows the adapter property of the
        // same name.
        return if (viewType == CamViewType) {
            CameraViewHolder(
                this,
                BindingInflater.inflateInternal(
                    LayoutInflater.from(context),
                    com.alledor.aigenerator.aifilter.aieditor.R.layout.item_camera,
                    parent,
                    false,
                    null
                ) as SingleLayoutBinding
            )
        } else {
            PhotoViewHolder(
                this,
                BindingInflater.inflateInternal(
                    LayoutInflater.from(context),
                    com.alledor.aigenerator.aifilter.aieditor.R.layout.item_photo,
                    parent,
                    false,
                    null
                ) as BaseSelectableItemBinding
            )
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The row type comes from each item's isCamera flag, not from the adapter's viewType.
        return if (currentList[position].isCamera) CamViewType else PhoViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]

        // Camera tiles get only a click listener; no image or selection state is bound.
        if (holder is PhotoViewHolder) {
            with(holder) {
                setUpImage(binding, itemView.context, item)
                binding.apply {
                    // Both branches set the background and the mark, so a recycled holder never
                    // keeps the previous item's state.
                    if (item.status) {
                        ViewUtils.show2(bgrSelect)
                        imageSelected.setImageResource(com.alledor.aigenerator.aifilter.aieditor.R.drawable.ic_tick_2)
                    } else {
                        ViewUtils.makeInvisible(bgrSelect)
                        imageSelected.setImageResource(com.alledor.aigenerator.aifilter.aieditor.R.drawable.ic_unselect_image_1)
                    }

                    // A null isSample counts as not a sample.
                    tvDemo.visibility =
                        if (item.isSample == true) View.VISIBLE else View.GONE

                    // The listener captures the position at bind time; the full refreshes above
                    // rebind it.
                    ViewClickUtils.setSafeClickListener(root, ClickAction(adapter, item, position, 1))
                }
            }
        } else if (holder is CameraViewHolder) {
            with(holder) {
                ViewClickUtils.setSafeClickListener(itemView, LambdaDispatcher(adapter, 20))
            }
        }
    }

    private fun PhotoViewHolder.setUpImage(
        binding: BaseSelectableItemBinding,
        context: Context,
        content: AlbumObject
    ) {
        Glide.with(context)
            .load(content.path)
            .n(R.color.white)
            .into(binding.thumbnail)
    }
}
