/*
 * Finishes the single-photo path on the IO dispatcher by decoding the saved crop and closing the
 * HUD. When the view model sets useOriginalImage, the first chosen photo, decoded in full,
 * replaces the crop. handleGenerate then runs on the main thread.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun onBitmapCroppedCoroutine(
    resultUri: Uri,
    loadingHud: KProgressHUD,
    generatePhotoFragment: GeneratePhotoFragment,
    croppedBitmaps: ArrayList<Bitmap>
){
    val bitmap = BitmapFactory.decodeFile(resultUri.path)
    // The HUD closes even when decoding fails, and then nothing further happens.
    loadingHud.dismiss()
    if (bitmap != null) {
        // Use original image instead of cropped one
        if (generatePhotoFragment.viewModel.useOriginalImage) {
            generatePhotoFragment.chosenPhotos.first()?.path?.let { firstImageBitmap ->
                val originalBitmap = BitmapFactory.decodeFile(firstImageBitmap)
                if (originalBitmap != null) croppedBitmaps.add(originalBitmap)
            } } else {
            croppedBitmaps.add(bitmap)
        }

        // If the original photo failed to decode, the list is empty here, yet handleGenerate is
        // still called.
        withContext(Dispatchers.Main){
            generatePhotoFragment.handleGenerate(croppedBitmaps)
        }
    }
    
}
