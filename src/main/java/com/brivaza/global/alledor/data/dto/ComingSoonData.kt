/*
 * Immutable holder whose equality compares all six fields; omitted Int fields default to 0.
 */
package com.brivaza.global.alledor.data.dto

data class ComingSoonData(
    val id: String,
    val idShowAds: String,
    val title: String,
    val imageBefore: Int = 0,
    val imageAfter: Int = 0,
    val anim: Int = 0,
)
