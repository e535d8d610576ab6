/*
 * Loads the style list in two stages. A local read from `localImage` is posted first, as Success
 * when it has items and as Loading otherwise. The job then collects the remote list for the tab,
 * prompt and selected id into `ImageToImageSaver`, which receives the local response and the file.
 */
package aitool

import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.remote.Resource
import java.io.File

class StyleListLoadJob(
    private val viewModel: StyleViewModel,
    private val localImage: File,
    private val tabName: String,
    private val promptText: String,
    private val selectedStyleId: Long ) {
    suspend fun run() {
        val localStatus = viewModel.repository.getAllListStyleLocal(localImage)
        var localResponse = localStatus?.data
        // A missing response and a response with an empty or null `data` list both count as no
        // cache.
        if (localResponse == null || localResponse?.data.isNullOrEmpty()) {
            localResponse = null
        }
        viewModel.stateLive.postValue(if (localResponse != null) Resource.Success(localResponse) else Resource.Loading<StyleImageToImageResponse>())
        // A null flow from the repository throws `NullPointerException` from `run`.
        viewModel.repository
            .getAllListStyle(tabName, promptText, selectedStyleId)!!
            .collect(ImageToImageSaver(viewModel, localResponse, localImage) )
    }
}
