/*
 * Stores a video history entry, a path plus the prompt behind it, and converts it to and from a
 * Parcel. writeToParcel and createFromParcel agree on the order id, path, prompt.
 */
package com.brivaza.global.alledor.domain.entity.local

import android.os.Parcel
import android.os.Parcelable

data class VideoHistoryModel(
    val id: Int,
    val path: String,
    val prompt: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(path)
        parcel.writeString(prompt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoHistoryModel> {
        override fun createFromParcel(parcel: Parcel): VideoHistoryModel {
            return VideoHistoryModel(
                id = parcel.readInt(),
                path = parcel.readString()!!,
                prompt = parcel.readString()!!
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires when
         * arrays of this type are read.
         */
        override fun newArray(size: Int): Array<VideoHistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
