/*
 * Carries the text of one chat message, which Moshi reads from the key "content". The text
 * defaults to an empty string, and its parcel form is that single string.
 */
package com.brivaza.global.alledor.domain.entity.remote.ai

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ResultChatGpt(@Json(name = "content") val content: String = "") : Parcelable {
    /**
     * The !! throws if a null string is read here. writeToParcel always writes the non-null
     * content, so a matching read gets a string back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultChatGpt> {
        override fun createFromParcel(parcel: Parcel): ResultChatGpt {
            return ResultChatGpt(parcel)
        }

        override fun newArray(size: Int): Array<ResultChatGpt?> {
            return arrayOfNulls(size)
        }
    }
}
