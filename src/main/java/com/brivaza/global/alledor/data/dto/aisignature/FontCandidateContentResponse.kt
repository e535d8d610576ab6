/*
 * Moshi-parsed, parcelable content of one candidate, holding its list of parts and an optional
 * role.
 */
package com.brivaza.global.alledor.data.dto.aisignature

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * When keys are absent, the generated adapter falls back to these defaults: an empty parts list
 * and an empty role; an explicit JSON null role stays null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FontCandidateContentResponse(
    @Json(name = "parts") val parts: List<FontContentPartResponse> = listOf(),
    @Json(name = "role") val role: String? = ""
) : Parcelable
