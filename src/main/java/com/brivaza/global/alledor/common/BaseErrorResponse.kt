/*
 * Gson model that keeps an error body's message field as raw, untyped JSON.
 */
package com.brivaza.global.alledor.common

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class BaseErrorResponse(
    @SerializedName("message")
    val message: JsonElement
)
