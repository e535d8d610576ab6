/*
 * Wraps a list of Image records and serializes it into an Android Parcel as a count followed by
 * each Image's own fields.
 */
package com.brivaza.global.alledor.domain.entity.remote

import android.os.Parcel
import android.os.Parcelable

data class AlleDor(
    val data: List<Image> = emptyList()
) : Parcelable {
    /**
     * Reads the count first and calls Image's creator that many times, so a parcel starting with 2
     * yields exactly two Image reads.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Image.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlleDor> {
        override fun createFromParcel(parcel: Parcel): AlleDor {
            return AlleDor(parcel)
        }

        override fun newArray(size: Int): Array<AlleDor?> {
            return arrayOfNulls(size)
        }
    }
}
