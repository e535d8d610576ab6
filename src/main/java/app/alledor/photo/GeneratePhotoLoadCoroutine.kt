package app.alledor.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.ads.RemoteConfigRepository
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import com.yalantis.ucrop.callback.BitmapCropCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun GeneratePhotoFragment.handleList(images: ArrayList<Bitmap>) {
    handleGenerate(images)
}

// Uses up one free generation (and the style's coins) before collecting the images to generate from.
suspend fun GeneratePhotoFragment.generateRequest() {
    progressHud?.show()
    delay(500)
    // The free-generation count never drops below zero, e.g. 0 stays 0 and 3 becomes 2.
    if (Hawk.get("TOTAL_GENT", 0) <= 0) {
        Hawk.put("TOTAL_GENT", 0)
    } else {
        Hawk.put("TOTAL_GENT", Hawk.get("TOTAL_GENT", 0) - 1)
    }
    if (RemoteConfigRepository().isShowIapCoin()) {
        val coin = chosenStyle.coin
        // The style's coin cost is taken from credit_coin, e.g. 20 minus a 5-coin style leaves 15.
        Hawk.put("credit_coin", Hawk.get("credit_coin", 0) - coin)
    }
    val images = arrayListOf<Bitmap>()
    // With zero or one album image, the crop result arrives through the crop callback, which
    // calls handleGenerate itself.
    if (albumObjects.size <= 1) {
        cropImageView?.cropAndSaveImage(
            Bitmap.CompressFormat.JPEG,
            90,
            object : BitmapCropCallback {
                override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // A crop file that fails to decode ends here without a request.
                        val bitmap = BitmapFactory.decodeFile(resultUri.path)
                        if (bitmap == null) {
                            withContext(Dispatchers.Main) { progressHud?.dismiss() }
                            return@launch
                        }
                        images.add(bitmap)
                        withContext(Dispatchers.Main) { handleGenerate(images) }
                    }
                }

                override fun onCropFailure(t: Throwable) {
                    progressHud?.dismiss()
                }
            }
        )
        return
    }
    // Album images are prepared on IO, and handleGenerate then runs back on the caller's context.
    withContext(Dispatchers.IO) {
        prepareAlbumImages(images)
    }
    handleGenerate(images)
}
