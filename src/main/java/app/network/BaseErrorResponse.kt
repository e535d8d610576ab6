/*
 * Maps an error body's "message" field as raw JSON of any shape.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class BaseErrorResponse(
    @SerializedName("message")
    val message: com.google.gson.JsonElement
)
