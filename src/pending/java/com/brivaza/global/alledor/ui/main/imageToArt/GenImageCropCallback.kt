/*
 * Receives the outcome of the gesture crop started by genImageCoroutine. On success it hands the
 * saved file, the shared HUD and the bitmap list to onBitmapCroppedCoroutine. On failure it logs
 * the error, closes the HUD and shows a toast.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.yalantis.ucrop.callback.BitmapCropCallback
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GenImageCropCallback(
    private val generatePhotoFragment: GeneratePhotoFragment,
    private val loadingHud: KProgressHUD,
    private val croppedBitmaps: ArrayList<Bitmap>
): BitmapCropCallback {
    override fun onBitmapCropped(
        resultUri: Uri,
        offsetX: Int,
        offsetY: Int,
        imageWidth: Int,
        imageHeight: Int
    ){
        // The file is decoded off the main thread, and lifecycleScope cancels this work if the
        // fragment's lifecycle is destroyed.
        generatePhotoFragment.lifecycleScope.launch(Dispatchers.IO) {
            onBitmapCroppedCoroutine(resultUri,loadingHud,generatePhotoFragment,croppedBitmaps)
        }
    }

    override fun onCropFailure(t: Throwable) {
        t.printStackTrace()
        loadingHud.dismiss()
        Toast.makeText(generatePhotoFragment.requireContext(), "Crop fail: ${t.message}", Toast.LENGTH_SHORT).show()
    }
}
