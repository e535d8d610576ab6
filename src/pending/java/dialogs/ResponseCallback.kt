package dialogs

import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse

/**
 * Receives the answer of a regeneration; a null response means none came.
 */
interface ResponseCallback {
    fun handleResponse(response: AIFashionResponse?)
}
