/*
 * Decodes each chosen photo and center-crops it to the chosen ratio, appending the results to the
 * caller's list. The decoding blocks, which is why genImageCoroutine runs this on the IO
 * dispatcher.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.brivaza.global.alledor.util.CommonUtils

internal fun GeneratePhotoFragment.genImageDecodeCoroutine(croppedBitmaps: ArrayList<Bitmap>) {
    for (photoFile in chosenPhotos) {
        // Files that fail to decode are skipped, so the list can end up shorter than chosenPhotos.
        val bitmap = BitmapFactory.decodeFile(photoFile?.path) ?: continue
        val croppedBitmap = CommonUtils.centerCropBitmap(
            bitmap = bitmap,
            ratioWidth = chosenRatio.ratio.first.toInt(),
            ratioHeight = chosenRatio.ratio.second.toInt()

        )

        croppedBitmaps.add(croppedBitmap)
    }
}
