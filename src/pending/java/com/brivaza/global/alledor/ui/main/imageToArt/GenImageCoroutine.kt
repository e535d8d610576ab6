/*
 * Starts generation after a half-second delay behind a progress HUD, deducting the style's coin
 * cost when remote config enables coins. Zero or one chosen photo goes through the gesture crop
 * view, and GenImageCropCallback finishes the flow. More photos are decoded and center-cropped on
 * the IO dispatcher, then passed to handleGenerate.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import android.graphics.Bitmap
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.util.CreditUtils
import com.brivaza.global.alledor.util.RemoteConfigManager
import com.brivaza.global.alledor.util.ext.createProgressHud
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun GeneratePhotoFragment.genImageCoroutine() {
    val loadingHud = requireContext().createProgressHud(getString(R.string.loading_please_wait), false, 30)

    // Delay for 0.5s
    delay(500)
    loadingHud.show()

    // Deduct coin
    if(RemoteConfigManager().shouldShowIapCoin()){
        CreditUtils.deductCredit(chosenStyle.coin)
    }

    val croppedBitmaps = ArrayList<Bitmap>()
    // Crop image
    if (chosenPhotos.size <= 1)
    // Only one image ==> Gesture
    {
        // This call does not wait for the crop; the callback later dismisses the HUD and continues
        // or reports failure.
        this.gestureCropView?.cropAndSaveImage(
            Bitmap.CompressFormat.JPEG,
            90,
            GenImageCropCallback(this,loadingHud,croppedBitmaps)
        )
    } else {
        // Batch crop
        withContext(Dispatchers.IO) {
           genImageDecodeCoroutine(croppedBitmaps)
        }
        // withContext suspends until every photo is decoded, so the HUD closes only after all
        // cropping is done.
        loadingHud.dismiss()
        handleGenerate(croppedBitmaps)
    }
}
