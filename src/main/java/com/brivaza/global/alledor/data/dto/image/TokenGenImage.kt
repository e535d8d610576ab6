/*
 * Carries access_token and token_type from JSON; both are nullable, default to empty strings, and
 * are parcelable.
 */
package com.brivaza.global.alledor.data.dto.image

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenGenImage(
    @Json(name = "access_token")
    val access_token: String? = "",
    @Json(name = "token_type")
    val token_type: String? = ""
): Parcelable
