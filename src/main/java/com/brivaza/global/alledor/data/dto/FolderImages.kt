/*
 * Bundles a folder name with its AlbumObject list and flattens both into a parcel: the name, then
 * the count, then each album written back to back.
 */
package com.brivaza.global.alledor.data.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FolderImages(
    val folderName: String = "",
    val list: List<AlbumObject>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<AlbumObject>().apply {
            // The count tells how many AlbumObject records follow, and an empty list writes zero
            // so the loop is skipped. Reading uses the creator generated for AlbumObject, so it
            // must stay in step with that type's writeToParcel.
            val size = parcel.readInt()
            for (i in 0..<size)
                add(parcelableCreator<AlbumObject>().createFromParcel(parcel))
        },

        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(folderName)     // Ghi tên folder
        parcel.writeInt(list.size)   // Ghi số lượng ảnh
        list.forEach { album ->
            album.writeToParcel(parcel, flags) // Sử dụng Parcelable của AlbumObject
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FolderImages> {
        override fun createFromParcel(parcel: Parcel): FolderImages {
            return FolderImages(parcel)
        }

        override fun newArray(size: Int): Array<FolderImages?> {
            return arrayOfNulls(size)
        }
    }
}
