/*
 * Carries a status string and a list of image URLs, written to and read from a Parcel in a fixed
 * field order.
 */
package com.brivaza.global.alledor.domain.entity.remote

import android.os.Parcel
import android.os.Parcelable

data class ContentExportType(
    val status: String,
    val image_urls: List<String>
) : Parcelable {
    /**
     * Reads status then the URL list, matching writeToParcel; if either slot holds null, the !!
     * throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeStringList(image_urls)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentExportType> {
        override fun createFromParcel(parcel: Parcel): ContentExportType {
            return ContentExportType(parcel)
        }

        override fun newArray(size: Int): Array<ContentExportType?> {
            return arrayOfNulls(size)
        }
    }
}
