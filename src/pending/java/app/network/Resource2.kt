package app.network

/**
 * Status with an optional payload or error; LOADING carries neither.
 */
data class Resource(
    val status: ResourceStatus,
    val data: Any?,
    val error: Throwable?
)
