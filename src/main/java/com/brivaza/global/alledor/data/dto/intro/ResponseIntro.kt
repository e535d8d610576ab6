package com.brivaza.global.alledor.data.dto.intro

/**
 * The AI Profile introduction slides, as the intro endpoint answers them.
 */
data class ResponseIntro(
    val data: Data
) {
    data class Data(
        val content: List<Intro>?
    )
}
