/*
 * Carries a user id, a task id and an integer time estimate, written to a Parcel and read back in
 * the same order through the CREATOR companion.
 */
package com.brivaza.global.alledor.domain.entity.remote

import android.os.Parcel
import android.os.Parcelable

data class ContentResponseType(
    val user_id: String,
    val task_id: String,
    val time_estimate: Int
) : Parcelable {
    /**
     * The two strings must be read before the int, mirroring writeToParcel; a null string in the
     * parcel makes !! throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(task_id)
        parcel.writeInt(time_estimate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentResponseType> {
        override fun createFromParcel(parcel: Parcel): ContentResponseType {
            return ContentResponseType(parcel)
        }

        override fun newArray(size: Int): Array<ContentResponseType?> {
            return arrayOfNulls(size)
        }
    }
}
