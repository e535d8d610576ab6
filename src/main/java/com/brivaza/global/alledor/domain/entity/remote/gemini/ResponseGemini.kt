/*
 * Holds a model response decoded by Moshi and lets it travel through an Android Parcel.
 * writeToParcel writes the candidate count, then each candidate, then the usage metadata. The
 * parcel constructor reads those values back in that same order, so the two must change together.
 */
package com.brivaza.global.alledor.domain.entity.remote.gemini

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ResponseGemini(
    @Json(name = "candidates")
    val candidates: List<Candidate> = listOf(),
    @Json(name = "usageMetadata")
    val usageMetadata: UsageMetadata = UsageMetadata()
) : Parcelable {
    // Reads the candidate count, then each candidate, then the usage metadata
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Candidate.CREATOR.createFromParcel(parcel) },
        UsageMetadata.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many Candidate records to rebuild. An
        // empty list writes just 0, and the usage metadata follows directly after it.
        parcel.writeInt(candidates.size)
        for (candidate in candidates) {
            candidate.writeToParcel(parcel, flags)
        }
        usageMetadata.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseGemini> {
        override fun createFromParcel(parcel: Parcel): ResponseGemini {
            return ResponseGemini(parcel)
        }

        override fun newArray(size: Int): Array<ResponseGemini?> {
            return arrayOfNulls(size)
        }
    }
}
