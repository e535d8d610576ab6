/*
 * Reads the cached video style list from a file for StyleFashionViewModel: a null response or an
 * empty list deletes the file, otherwise VideoResponseEmitter posts the response on the main
 * thread.
 */
package aitool

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StyleVideoListLoader(
    private val viewModel: StyleFashionViewModel,
    private val file: File
) {

    suspend fun load() {
        val response = viewModel.dataRepositoryRepository.getAllListStyleVideoLocal(file)
        if (response?.data?.data.isNullOrEmpty()) {
            file.delete()
        }else{
            withContext(Dispatchers.Main, VideoResponseEmitter(response?.data, viewModel, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
