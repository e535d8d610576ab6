package app.fragments

import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Publishes the returned image, then continues on the main dispatcher. */
suspend fun loadResultImage(response: AIFashionResponse, fragment: ResultFailFragment) {
    // A response without data leaves the result image unchanged, but the next step still runs.
    response.data?.let { fragment.styleViewModel.generateState.postValue(it.image) }
    withContext(Dispatchers.Main) { countAndNavigate(fragment) }
}
