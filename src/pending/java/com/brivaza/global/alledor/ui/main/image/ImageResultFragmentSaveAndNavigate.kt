/*
 * Downloads the image at the args URL and inserts it into the device gallery on the IO dispatcher,
 * then opens the edit screen with the returned content URI.
 */
package com.brivaza.global.alledor.ui.main.image

import android.provider.MediaStore
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.util.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun saveAndNavigate(fragment: ImageResultFragment, scope: CoroutineScope) {

    val bmBitmap = scope.async(Dispatchers.IO) {
        CommonUtils.loadBitmapFromUrl(fragment.args.url)
    }
    // This job suspends on the download result before inserting, so the two steps run in order.
    val uriBitmap = scope.async(Dispatchers.IO) {
        MediaStore.Images.Media.insertImage(
            fragment.requireActivity().contentResolver,
            bmBitmap.await(),
            "AI_Art_${System.currentTimeMillis()}",
            null
        )
    }

    // insertImage returns null when storing fails, which skips navigation; it is also skipped once
    // the fragment is detached.
    uriBitmap.await()?.let {
        val action = ImageResultFragmentDirections.actionDetailImageFragmentToEditImageFragment(it)
        if (fragment.isAdded) {
            fragment.navigateSafely(R.id.detailImageFragment, action)
        }
    }
}
