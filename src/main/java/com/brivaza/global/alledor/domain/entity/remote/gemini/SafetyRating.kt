/*
 * Stores one category and probability pair from a response as two strings and makes it Parcelable.
 * writeToParcel and the parcel constructor handle the two fields in the same order.
 */
package com.brivaza.global.alledor.domain.entity.remote.gemini

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SafetyRating(
    @Json(name = "category")
    val category: String = "",
    @Json(name = "probability")
    val probability: String = ""
) : Parcelable {
    /**
     * Both reads use the non-null assertion, so a parcel that yields null for either string throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(probability)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SafetyRating> {
        override fun createFromParcel(parcel: Parcel): SafetyRating {
            return SafetyRating(parcel)
        }

        override fun newArray(size: Int): Array<SafetyRating?> {
            return arrayOfNulls(size)
        }
    }
}
