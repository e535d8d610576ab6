package aitool

import com.google.gson.Gson
import com.brivaza.global.alledor.data.remote.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Collects style list responses and caches them to a file
 */
class StyleListCollector(
    private val cacheFile: File,
    private val repository: StyleFashionViewModel,
    private val type: Int    // 0 = fashion, 1 = video
) : FlowCollector<Resource<*>> {

    override suspend fun emit(resource: Resource<*>) {
        saveStyleList(resource)
    }

    private suspend fun saveStyleList(resource: Resource<*>) {
        val data = resource.data

        // No data: hand the resource over on the main thread
        if (data == null) {
            // The code is type * 2, so 0 for fashion and 2 for video when the resource has no
            // data.
            withContext(Dispatchers.Main, ResourceEmitter(repository, resource, null, type * 2) as suspend CoroutineScope.() -> Any?)
            return
        }

        val newJson = Gson().toJson(data)
        // With no cache file yet, oldJson is null, so any non-null data is written and forwarded.
        val oldJson = if (cacheFile.exists()) cacheFile.readText() else null

        // The file is shared by every model of the lists (the AI Tools tab keeps its own), so an
        // unchanged list is handed over too: this model's cache load may have run before it was written.
        if (newJson != oldJson) repository.dataRepositoryRepository.writeAllListStyleLocal(cacheFile, newJson)
        // The code is type * 2 + 1, so 1 for fashion and 3 for video, sent only after the cache is
        // written.
        withContext(Dispatchers.Main, ResourceEmitter(repository, resource, null, (type * 2) + 1) as suspend CoroutineScope.() -> Any?)
    }
}
