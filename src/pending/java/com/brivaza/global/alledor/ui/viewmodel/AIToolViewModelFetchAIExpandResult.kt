/*
 * Wraps a saved expand image in a Success, using the bitmap's width and height as its id, so 1024
 * by 768 gives "1024:768". A null file posts null.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.graphics.Bitmap
import com.brivaza.global.alledor.data.dto.ImageWithRatio
import com.brivaza.global.alledor.data.remote.Resource
import java.io.File

suspend fun fetchAIExpandResult(viewModel: AIToolViewModel, file: File?, bitmap: Bitmap?) {
    // The bitmap!! relies on bitmap being non-null whenever file is, which holds when path comes
    // from bitmap?.saveToTempFile.
    viewModel.expandResultLiveData.value = file?.let {
        Resource.Success(
            ImageWithRatio(
                id = "${bitmap!!.width}:${bitmap.height}",
                path = file.path,
                bm = bitmap
            )
        )
    }
}
