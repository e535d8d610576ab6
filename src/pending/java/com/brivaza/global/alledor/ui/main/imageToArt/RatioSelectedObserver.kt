/*
 * Applies a ratio chosen elsewhere. When the event carries a ratio that differs from the current
 * one, it moves the adapter's highlight to that ratio's row and calls onRatioSelected.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.util.wrapper.Event

internal class RatioSelectedObserver(private val fragment: GeneratePhotoFragment) : (Event<RatioPhoto?>) -> Unit {
    override fun invoke(photoEvent: Event<RatioPhoto?>) {
        val selectedPhoto = photoEvent.getContent()
        // Nothing happens for null content, for the ratio already chosen, or for an id that is not
        // found in ratioList.
        if (selectedPhoto != null && selectedPhoto.id != fragment.chosenRatio.id) {
            for ((index, ratioPhoto) in fragment.ratioList.withIndex()) {
                if (selectedPhoto.id == ratioPhoto.id) {
                    fragment.ratioAdapter?.let { adapter ->
                        adapter.notifyItemChanged(adapter.selectedPosition)
                        adapter.selectedPosition = index
                        adapter.notifyItemChanged(index)
                    }
                    fragment.onRatioSelected(selectedPhoto)
                    break
                }
            }
        }
    }
}
