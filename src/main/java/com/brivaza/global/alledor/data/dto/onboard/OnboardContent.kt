/*
 * Holds one onboarding entry's id with an optional title and image.
 */
package com.brivaza.global.alledor.data.dto.onboard

data class OnboardContent(
    val id: Int,
    val title: String?,
    val image: String?
)
