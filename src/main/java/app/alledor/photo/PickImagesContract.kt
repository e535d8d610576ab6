/*
 * A photo-picker contract that reads its selection limit from fragment.maxImages on each launch,
 * not once at construction.
 */
package app.alledor.photo

import android.content.Context
import android.content.Intent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.brivaza.global.alledor.ui.main.i2a.ImgToImgFragment

class PickImagesContract(private val fragment: ImgToImgFragment) :
    ActivityResultContracts.PickMultipleVisualMedia() {
    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent {
        return ActivityResultContracts.PickMultipleVisualMedia(fragment.maxImages).createIntent(context, input)
    }
}
