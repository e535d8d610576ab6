package app.pager.adapter

import app.onboard.MultiTypeAdapter
import com.brivaza.global.alledor.databinding.ItemUploadImgBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import androidx.recyclerview.widget.RecyclerView

/**
 * An upload slot of the multi-image rows; the owning adapter gives the context for image loads.
 */
class SubjectSelectionAdapter(val adapter: MultiTypeAdapter, val binding: ItemUploadImgBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * An empty slot hides the picked image and its close button and shows the upload prompt on
     * slot 0 or the add-subject prompt on the others; a filled slot shows the image and close
     * button only.
     */
    fun setEmptyState(position: Int, empty: Boolean) {
        if (empty) {
            binding.ivImg.hide()
            binding.ibClose.hide()
            if (position == 0) {
                binding.llAddSubject.hide()
                binding.llUploadImg.show()
            } else {
                binding.llAddSubject.show()
                binding.llUploadImg.hide()
            }
        } else {
            binding.ivImg.show()
            binding.ibClose.show()
            binding.llAddSubject.hide()
            binding.llUploadImg.hide()
        }
    }
}
