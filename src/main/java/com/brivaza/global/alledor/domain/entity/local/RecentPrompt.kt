/*
 * Keeps a recent prompt text with its id as a Parcelable, writing the id first and then the
 * prompt, and reading them back in that same order.
 */
package com.brivaza.global.alledor.domain.entity.local

import android.os.Parcel
import android.os.Parcelable

data class RecentPrompt(
    val id: Int,
    val prompt: String
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(prompt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecentPrompt> {
        override fun createFromParcel(parcel: Parcel): RecentPrompt {
            // The !! makes unparceling throw if a null prompt was written.
            return RecentPrompt(
                id = parcel.readInt(),
                prompt = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecentPrompt?> {
            return arrayOfNulls(size)
        }
    }
}
