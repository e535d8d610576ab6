/*
 * Holds a chat reply parsed by Moshi: a creation timestamp and a list of choices, each wrapping
 * one message. writeToParcel writes the timestamp, then the number of choices, then each choice in
 * list order. The parcel constructor reads them back in that same order.
 */
package com.brivaza.global.alledor.domain.entity.remote.ai

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ResponseChatGpt(
    @Json(name = "created") val created: Long = 0,
    @Json(name = "choices") val choices: List<MessageResponse> = listOf(),
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        mutableListOf<MessageResponse>().apply {
            // The count written by writeToParcel decides how many choices are read. With 0 the
            // loop is skipped and the list stays empty.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(MessageResponse.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(created)
        parcel.writeInt(choices.size)
        choices.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseChatGpt> {
        override fun createFromParcel(parcel: Parcel): ResponseChatGpt {
            return ResponseChatGpt(parcel)
        }

        override fun newArray(size: Int): Array<ResponseChatGpt?> {
            return arrayOfNulls(size)
        }
    }
}
