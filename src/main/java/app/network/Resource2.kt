package app.network

import com.brivaza.global.alledor.common.Resource.Status as ResourceStatus
/**
 * Status with an optional payload or error; LOADING carries neither.
 */
data class Resource(
    val status: ResourceStatus,
    val data: Any?,
    val error: Throwable?
)
