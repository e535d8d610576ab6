/*
 * Carries a single base64_image string and passes it through a Parcel, with the CREATOR companion
 * rebuilding it via the secondary constructor.
 */
package com.brivaza.global.alledor.domain.entity.remote

import android.os.Parcel
import android.os.Parcelable

data class ContentType(
        val base64_image: String
) : Parcelable {
        /**
         * Reads the one string that writeToParcel writes; a null in the parcel makes !! throw
         * NullPointerException.
         */
        constructor(parcel: Parcel) : this(
        parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(base64_image)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ContentType> {
                override fun createFromParcel(parcel: Parcel): ContentType {
                        return ContentType(parcel)
                }

                override fun newArray(size: Int): Array<ContentType?> {
                        return arrayOfNulls(size)
                }
        }
}
