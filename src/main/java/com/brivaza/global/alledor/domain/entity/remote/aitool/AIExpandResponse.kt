/*
 * Holds a reply with a message string and a Content that carries a base64 image, with Parcelable
 * written by hand. The message is written first and Content's Parcelize-generated data follows.
 * The parcel constructor reads them in that same order and uses parcelableCreator to get Content's
 * creator.
 */
package com.brivaza.global.alledor.domain.entity.remote.aitool

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.parcelableCreator

data class AIExpandResponse(
    val msg:String,
    val content: Content
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcelableCreator<Content>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AIExpandResponse> {
        override fun createFromParcel(parcel: Parcel): AIExpandResponse {
            return AIExpandResponse(parcel)
        }

        override fun newArray(size: Int): Array<AIExpandResponse?> {
            return arrayOfNulls(size)
        }
    }
}
