package aitool

import com.brivaza.global.alledor.data.remote.Resource
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine to fetch a style list (fashion or video) and cache its updates
 */
class FetchStylesCoroutine(
    private val repository: StyleFashionViewModel,
    private val filter: String,
    private val environment: String,
    private val offset: Long,
    private val cacheFile: File,
    private val type: Int               // 0 = fashion list, 1 = video list
) {

    /**
     * Suspends until the flow completes; each emission goes through StyleListCollector.
     */
    suspend fun run() {
        // Any type other than 0 selects video, and the collector then gets 1, so its codes stay
        // within 0 to 3.
        val flow = if (type == 0) {
            repository.dataRepositoryRepository.getAllListStyleFashion(filter, environment, offset)
        } else {
            repository.dataRepositoryRepository.getAllListStyleVideo(filter, environment, offset)
        }

        // Collect through the caching FlowCollector
        (flow as Flow<Resource<*>>).collect(
            StyleListCollector(
                cacheFile = cacheFile,
                repository = repository,
                type = if (type == 0) 0 else 1
            )
        )
    }
}
