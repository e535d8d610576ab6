/*
 * Two suspend helpers: one dispatches each step value by ordinal together with its index, the
 * other merges picked image URIs into the fragment's lists and refreshes it.
 */
package androidx.room

import android.net.Uri
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.ui.main.i2a.ImgToImgFragment
import extensions.showToast

suspend fun runStyleSteps(steps: Array<y_2>, owner: u1_2, target: j1_2) {
    steps.forEachIndexed { index, value ->
        when (value.ordinal) {
            0 -> Unit
            1 -> u1_2.c(owner, target, index)
            2 -> u1_2.d(owner, target, index)
            else -> throw vq.p_2(0)
        }
    }
}

suspend fun ImgToImgFragment.addImages(list: List<Uri>) {
    val context = requireContext()
    // Repeated URIs are dropped first; a picked image whose idAlbum equals the URI string is
    // reused instead of loaded again, and failed loads are filtered out.
    val uriList = list.distinct().map { uri ->
        pickedImages.find { it.idAlbum == uri.toString() } ?: pi.t1_2.loadAlbumObject(context, uri) as AlbumObject?
    }.filterNotNull()
    if (uriList.isEmpty()) {
        showToast(getString(R.string.text_your_photo_has_been_corrupted_please_try_again))
        return
    }
    // Appends only images whose path is not already among pickedImages.
    ArrayList(uriList.fold(mutableListOf<AlbumObject>()) { acc, imageData ->
        val filteredImages = pickedImages.filter { it.path == imageData.path }
        if (filteredImages.isEmpty()) acc.add(imageData)
        acc
    }).apply {
        pickedImages.addAll(this)
    }

    // Resulting order: sample items, the new images, then earlier non-sample selections not among
    // the new images.
    selectedItems = (sampleItems + (uriList + selectedItems.filter { it.isSample != true && !uriList.contains(it) })).toMutableList()

    refreshList()
}
