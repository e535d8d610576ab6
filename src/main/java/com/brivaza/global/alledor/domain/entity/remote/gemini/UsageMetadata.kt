/*
 * Carries three token counts reported with a response, each with a default of zero, and copies
 * them to and from a Parcel.
 */
package com.brivaza.global.alledor.domain.entity.remote.gemini

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UsageMetadata(
    @Json(name = "candidatesTokenCount")
    val candidatesTokenCount: Int = 0,
    @Json(name = "promptTokenCount")
    val promptTokenCount: Int = 0,
    @Json(name = "totalTokenCount")
    val totalTokenCount: Int = 0
) : Parcelable {
    /**
     * The ints are read by position: candidates count, then prompt count, then total, matching the
     * write order below. If one side's order is swapped without the other, the counts are silently
     * mixed up rather than failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(candidatesTokenCount)
        parcel.writeInt(promptTokenCount)
        parcel.writeInt(totalTokenCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsageMetadata> {
        override fun createFromParcel(parcel: Parcel): UsageMetadata {
            return UsageMetadata(parcel)
        }

        override fun newArray(size: Int): Array<UsageMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
