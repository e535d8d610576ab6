/*
 * Holds a reply whose data, which may be null, carries an image string.
 */
package com.brivaza.global.alledor.domain.entity.remote.aitool

data class AIFashionResponse(
    val data: Data?
) {
    data class Data(
        val image: String
    )
}
