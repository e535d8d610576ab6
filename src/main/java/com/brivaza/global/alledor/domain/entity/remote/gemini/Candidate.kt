/*
 * Holds one generated answer with its content, finish reason, index and safety ratings, and
 * parcels it by hand. writeToParcel writes the content, reason, index, rating count and ratings,
 * and the Parcel constructor reads them back in that same order.
 */
package com.brivaza.global.alledor.domain.entity.remote.gemini

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Candidate(
    val content: Content = Content(),
    val finishReason: String = "",
    val index: Int = 0,
    val safetyRatings: List<SafetyRating> = listOf()
) : Parcelable {
    /**
     * The content is rebuilt with its Parcelize creator, which matches content.writeToParcel
     * below.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<Content>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        List(parcel.readInt()) { SafetyRating.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
        parcel.writeString(finishReason)
        parcel.writeInt(index)
        // The count lets the reader size the list; with zero ratings only the 0 is written.
        parcel.writeInt(safetyRatings.size)
        for (rating in safetyRatings) {
            rating.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Candidate> {
        override fun createFromParcel(parcel: Parcel): Candidate {
            return Candidate(parcel)
        }

        override fun newArray(size: Int): Array<Candidate?> {
            return arrayOfNulls(size)
        }
    }
}
