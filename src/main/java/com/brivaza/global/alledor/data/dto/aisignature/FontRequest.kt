/*
 * Request payload of three strings that can pass through a Parcel, written and read in declaration
 * order.
 */
package com.brivaza.global.alledor.data.dto.aisignature

import android.os.Parcel
import android.os.Parcelable

data class FontRequest(
    val content: String,
    val codeProject: String,
    val userType: String,
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(codeProject)
        dest.writeString(userType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FontRequest> {

        override fun createFromParcel(parcel: Parcel): FontRequest {
            // Each readString is asserted non-null, so a parcel holding a null string here throws
            // NullPointerException.
            return FontRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<FontRequest?> {
            return arrayOfNulls(size)
        }
    }
}
