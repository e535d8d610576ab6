/*
 * Inserts the fragment's already loaded bitmap into the device gallery on the IO dispatcher. If
 * that yields a content URI, it opens the edit screen with it, but only while the fragment is
 * still added to its activity.
 */
package com.brivaza.global.alledor.ui.main.image

import android.provider.MediaStore
import com.brivaza.global.alledor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun saveBitmapAndNavigate(fragment: ImageResultFragment, scope: CoroutineScope) {
    val uriBitmap = scope.async(Dispatchers.IO) {
        MediaStore.Images.Media.insertImage(
            fragment.requireActivity().contentResolver,
            fragment.bitmap,
            "AI_Art_${System.currentTimeMillis()}",
            null
        )
    }
    uriBitmap.await()?.let {
        val action = ImageResultFragmentDirections.actionDetailImageFragmentToEditImageFragment(it)
        if (fragment.isAdded) {
            fragment.navigateSafely(R.id.detailImageFragment, action)
        }
    }
}
