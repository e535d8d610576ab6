/*
 * Moshi-parsed, parcelable candidate entry wrapping a FontCandidateContentResponse with a finish
 * reason and an index.
 */
package com.brivaza.global.alledor.data.dto.aisignature

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * When keys are absent, the generated adapter uses these defaults: an empty content object, an
 * empty finishReason and index 0; explicit JSON nulls still yield null, so callers must null-check
 * all three.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FontCandidateResponse(
    @Json(name = "content") val content: FontCandidateContentResponse? = FontCandidateContentResponse(),
    @Json(name = "finishReason") val finishReason: String? = "",
    @Json(name = "index") val index: Int? = 0
) : Parcelable
