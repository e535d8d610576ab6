/*
 * Holds an image entry with its path, prompt and optional origin, and packs it into a Parcel in a
 * fixed order that createFromParcel reads back.
 */
package com.brivaza.global.alledor.domain.entity.local

import android.os.Parcel
import android.os.Parcelable

data class ImageLocal(
    val id: Int,
    val path: String,
    val prompt: String,
    val from: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(path)
        parcel.writeString(prompt)
        parcel.writeString(from)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageLocal> {
        /**
         * Unlike path and prompt, from is read without !!, so a null origin survives the round
         * trip.
         */
        override fun createFromParcel(parcel: Parcel): ImageLocal {
            return ImageLocal(
                id = parcel.readInt(),
                path = parcel.readString()!!,
                prompt = parcel.readString()!!,
                from = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageLocal?> {
            return arrayOfNulls(size)
        }
    }
}
