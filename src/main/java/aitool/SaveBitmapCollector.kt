/*
 * Saves a bitmap and its drawable through the AiToolViewModel's repository, passing the
 * removeWatermark flag and the view model's ready value, and forwards each emitted resource to a
 * ResourceForwarder with code 0.
 */
package aitool

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.wrapper.Event

class SaveBitmapCollector(
    private val viewModel: AiToolViewModel,
    private val bitmap: Bitmap,
    private val drawable: Drawable,
    private val removeWatermark: Boolean
) {
    suspend fun run() {
        try {
            viewModel.repository.saveBitmap(
                bitmap,
                drawable,
                removeWatermark,
                viewModel.ready
            )!!.collect(ResourceForwarder(viewModel, 0))
        } catch (e: Exception) {
            // A null flow from saveBitmap fails the !! check and lands here too, as does any
            // exception thrown while collecting; the error is posted with code 2.
            viewModel.applyState.postValue(
                Event(Resource.DataError<String>(2, e.message))
            )
        }
    }
}
