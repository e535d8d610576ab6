/*
 * Pairs a message with optional ContentExportType data and writes both to a Parcel, marking with
 * an int whether content is present so the reader knows whether to rebuild it.
 */
package com.brivaza.global.alledor.domain.entity.remote

import android.os.Parcel
import android.os.Parcelable

data class ExportImagesResponse(
    val msg: String,
    val content: ContentExportType?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // A leading int flags whether the optional content follows
        if (parcel.readInt() == 0) null else ContentExportType.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        // Writing 0 and returning early keeps the reader from trying to parse ContentExportType
        // fields that were never written.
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

    companion object CREATOR : Parcelable.Creator<ExportImagesResponse> {
        override fun createFromParcel(parcel: Parcel): ExportImagesResponse {
            return ExportImagesResponse(parcel)
        }

        override fun newArray(size: Int): Array<ExportImagesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
