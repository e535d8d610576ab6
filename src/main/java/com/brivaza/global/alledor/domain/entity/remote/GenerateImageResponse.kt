/*
 * Pairs a message with optional ContentType data holding a base64 image, and writes both to a
 * Parcel with an int marker so the reader rebuilds content only when present.
 */
package com.brivaza.global.alledor.domain.entity.remote

import android.os.Parcel
import android.os.Parcelable

data class GenerateImageResponse(
    val msg: String,
    val content: ContentType?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            // A leading int flags whether the optional content follows
            if (parcel.readInt() == 0) null else ContentType.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        // A null content writes 0 and stops, so the constructor's check reads no ContentType
        // string; non-null content writes 1 followed by the nested string.
        if (content == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenerateImageResponse> {
        override fun createFromParcel(parcel: Parcel): GenerateImageResponse {
            return GenerateImageResponse(parcel)
        }

        override fun newArray(size: Int): Array<GenerateImageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
