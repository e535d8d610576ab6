/*
 * Carries a MIME type and a data string from a JSON response and parcels them as two strings.
 * Missing JSON keys keep the empty-string defaults.
 */
package com.brivaza.global.alledor.data.dto.aisignature

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FontInlineDataResponse(
    @Json(name = "mimeType") val mimeType: String?="",
    @Json(name = "data") val data: String?="",
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads mimeType then data, and FontContentPartResponse places these two
        // strings straight after its flag.
        dest.writeString(mimeType)
        dest.writeString(data)
    }

    companion object CREATOR : Parcelable.Creator<FontInlineDataResponse> {

        override fun createFromParcel(parcel: Parcel): FontInlineDataResponse {
            return FontInlineDataResponse(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FontInlineDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
