/*
 * Holds a message's parts and role, parcelled by the Parcelize plugin.
 */
package com.brivaza.global.alledor.domain.entity.remote.gemini

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val parts: List<Part> = listOf(),
    val role: String = ""
) : Parcelable
