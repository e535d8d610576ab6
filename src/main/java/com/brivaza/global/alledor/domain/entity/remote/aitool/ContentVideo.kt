/*
 * Carries a video task's id, status and result links across Android parcels. The Parcel
 * constructor reads the four strings in the order writeToParcel writes them, so changing one side
 * alone swaps fields.
 */
package com.brivaza.global.alledor.domain.entity.remote.aitool

import android.os.Parcel
import android.os.Parcelable

/**
 * State of a video task; videoUrl and gifUrl are set once the task has finished.
 */
data class ContentVideo(
    val id: String,
    val status: String?,
    val videoUrl: String?,
    val gifUrl: String?
) : Parcelable {
    /**
     * The id is read with !!, so a parcel holding a null first string throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status)
        parcel.writeString(videoUrl)
        parcel.writeString(gifUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentVideo> {
        override fun createFromParcel(parcel: Parcel): ContentVideo {
            return ContentVideo(parcel)
        }

        override fun newArray(size: Int): Array<ContentVideo?> {
            return arrayOfNulls(size)
        }
    }
}
