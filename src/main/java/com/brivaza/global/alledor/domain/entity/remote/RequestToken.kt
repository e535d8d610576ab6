/*
 * Holds a content string paired with its hash so the pair can be handed between Android components
 * as a Parcelable. The Parcel constructor reads back exactly what writeToParcel writes, content
 * then hash, so the two must change together.
 */
package com.brivaza.global.alledor.domain.entity.remote

import android.os.Parcel
import android.os.Parcelable

data class RequestToken(
    val content: String,
    val hash: String,
) : Parcelable {
    /**
     * If either string in the parcel is null, the !! throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun toString(): String {
        return "RequestToken(content=$content, hash=$hash)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(hash)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestToken> {
        override fun createFromParcel(parcel: Parcel): RequestToken {
            return RequestToken(parcel)
        }

        override fun newArray(size: Int): Array<RequestToken?> {
            return arrayOfNulls(size)
        }
    }
}
