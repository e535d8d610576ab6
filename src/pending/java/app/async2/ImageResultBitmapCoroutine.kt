/*
 * Loads bitmaps for the result screen from the detail arguments. loadResultBitmap stores its
 * result in resultBitmap, while the other two functions return a bitmap read from imagePath.
 */
package app.async2

import android.graphics.Bitmap
import android.util.Base64
import app.ads.AppHelper
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment

suspend fun ImageResultFragment.loadResultBitmap() {
    val detailArgs = getDetailArgs()
    // Image-to-image results carry the image as Base64 data instead of a path
    resultBitmap = if (detailArgs.styleName != "" && detailArgs.styleName == "imageToImage") {
        // Flag 0 is Base64.DEFAULT, and the decoded bytes are turned into the bitmap.
        com.bumptech.glide.d_2.s(Base64.decode(detailArgs.imagePath, 0))
    } else {
        AppHelper.loadBitmap(detailArgs.imagePath)
    }
}

/**
 * This function and loadBitmapForRegenerate perform the same read.
 */
suspend fun ImageResultFragment.loadBitmapForPath(): Bitmap? {
    return AppHelper.loadBitmap(getDetailArgs().imagePath)
}

suspend fun ImageResultFragment.loadBitmapForRegenerate(): Bitmap? {
    return AppHelper.loadBitmap(getDetailArgs().imagePath)
}
