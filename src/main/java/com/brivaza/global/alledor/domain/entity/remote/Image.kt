/*
 * Holds a prompt, an image URL and a message, and serializes them to a Parcel as three strings in
 * a fixed order.
 */
package com.brivaza.global.alledor.domain.entity.remote

import android.os.Parcel
import android.os.Parcelable

data class Image(
        val prompt: String,
        val img_url: String,
        val msg: String
): Parcelable {
    /**
     * Order must match writeToParcel: prompt, img_url, msg; because all three are strings, a
     * mismatch would not fail but would silently swap values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prompt)
        parcel.writeString(img_url)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
