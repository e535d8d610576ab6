/*
 * Wraps suggestion text together with its type string as a Parcelable value. Both fields are
 * written and read by position, type first and suggest second, so reordering only one side swaps
 * the values on the receiving end.
 */
package com.brivaza.global.alledor.domain.entity.remote

import android.os.Parcel
import android.os.Parcelable

data class SuggestRemote(
    val type: String,
    val suggest: String,
) : Parcelable {
    /**
     * Both fields must be present, because any null read here throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(suggest)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SuggestRemote(type=$type, suggest=$suggest)"
    }

    companion object CREATOR : Parcelable.Creator<SuggestRemote> {
        override fun createFromParcel(parcel: Parcel): SuggestRemote {
            return SuggestRemote(parcel)
        }

        override fun newArray(size: Int): Array<SuggestRemote?> {
            return arrayOfNulls(size)
        }
    }
}
