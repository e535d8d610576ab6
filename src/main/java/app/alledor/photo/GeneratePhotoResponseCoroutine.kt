/*
 * Posts a generation response to the view model, then shows the preview on Main. The image is
 * posted only when data is present, but the current ratio is always posted. postValue works from
 * any thread.
 */
package app.alledor.photo

import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import com.brivaza.global.alledor.util.wrapper.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GeneratePhotoFragment.handleResponse(response: AIFashionResponse) {
    response.data?.also {
        generateViewModel.generateState.postValue(it.image)
    }
    generateViewModel.ratioEvent.postValue(Event(ratioPhoto))
    withContext(Dispatchers.Main) {
        showPreview()
    }
}
