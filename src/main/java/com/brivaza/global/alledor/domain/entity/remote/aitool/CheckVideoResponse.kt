/*
 * Holds a video-check reply: a message, a numeric code and a ContentVideo payload, with Parcelable
 * written by hand.
 */
package com.brivaza.global.alledor.domain.entity.remote.aitool

import android.os.Parcel
import android.os.Parcelable

data class CheckVideoResponse(
    val message: String,
    val code: Int,
    val data: ContentVideo,
): Parcelable{
    /**
     * Reads in the order writeToParcel writes: message, then code, then ContentVideo's own fields
     * through its creator. Changing the order on only one side makes the later reads wrong.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        ContentVideo.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(code)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckVideoResponse> {
        override fun createFromParcel(parcel: Parcel): CheckVideoResponse {
            return CheckVideoResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckVideoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
