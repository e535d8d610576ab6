/*
 * Top-level JSON response holding a list of candidates, a model version and a response id, with
 * hand-written Parcel support. writeToParcel writes the candidate count, then each candidate, then
 * the two strings, and createFromParcel reads that same layout back.
 */
package com.brivaza.global.alledor.data.dto.aisignature

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class FontResponse(
    @Json(name = "candidates") val candidates: List<FontCandidateResponse> = emptyList(),
    @Json(name = "modelVersion") val modelVersion: String?="",
    @Json(name = "responseId") val responseId: String?="",
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count tells the reader how many candidates to rebuild; an empty list writes 0 and
        // reads back as an empty list.
        dest.writeInt(candidates.size)
        candidates.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(modelVersion)
        dest.writeString(responseId)
    }

    companion object CREATOR : Parcelable.Creator<FontResponse> {

        override fun createFromParcel(parcel: Parcel): FontResponse {
            val size = parcel.readInt()
            return FontResponse(
                ArrayList<FontCandidateResponse>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<FontCandidateResponse>().createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FontResponse?> {
            return arrayOfNulls(size)
        }
    }
}
