/*
 * Wraps one chat reply, read by Moshi from the JSON key "message", so it can pass between Android
 * components as a Parcelable.
 */
package com.brivaza.global.alledor.domain.entity.remote.ai

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class MessageResponse(@Json(name = "message") val message: ResultChatGpt):Parcelable{
    /**
     * No fields of its own are written, so the parcel holds only the nested ResultChatGpt, and
     * both sides depend on its layout.
     */
    constructor(parcel: Parcel) : this(
        ResultChatGpt.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        message.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageResponse> {
        override fun createFromParcel(parcel: Parcel): MessageResponse {
            return MessageResponse(parcel)
        }

        override fun newArray(size: Int): Array<MessageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
