package com.brivaza.global.alledor.domain.entity.remote.aitool

/**
 * Answer to a video submission: the id of the queued task and its first status.
 */
data class SubmitVideoResponse(
    val message: String,
    val code: Int,
    val data: Data?
) {
    data class Data(
        val id: String,
        val status: String
    )
}
