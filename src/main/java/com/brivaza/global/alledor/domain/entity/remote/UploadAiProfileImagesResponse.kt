/*
 * Pairs a message with an optional ContentResponseType payload as a Parcelable. After msg, a 0/1
 * int tells the Parcel constructor whether a payload follows. The payload is written inline by its
 * own writeToParcel and read back through ContentResponseType.CREATOR.
 */
package com.brivaza.global.alledor.domain.entity.remote

import android.os.Parcel
import android.os.Parcelable

data class UploadAiProfileImagesResponse(
    val msg: String,
    val content: ContentResponseType?
) : Parcelable {
    /**
     * Any nonzero flag counts as present. For example, msg followed by 0 gives content = null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ContentResponseType.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun toString(): String {
        return "UploadAiProfileImagesResponse(msg=$msg, content=$content)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        // A leading 0/1 flag marks whether content follows
        if (content == null) {
            parcel.writeInt(0)
            // Returning here leaves nothing after the 0, which matches the reader, since it stops
            // reading at that point.
            return
        }
        parcel.writeInt(1)
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadAiProfileImagesResponse> {
        override fun createFromParcel(parcel: Parcel): UploadAiProfileImagesResponse {
            return UploadAiProfileImagesResponse(parcel)
        }

        override fun newArray(size: Int): Array<UploadAiProfileImagesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
