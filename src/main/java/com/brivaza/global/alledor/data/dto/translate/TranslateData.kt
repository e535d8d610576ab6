/*
 * Pairs a source language with text and flattens both into a Parcel, so the pair can pass between
 * Android components.
 */
package com.brivaza.global.alledor.data.dto.translate

import android.os.Parcel
import android.os.Parcelable

data class TranslateData(
    var langFrom: String = "",
    var content: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes langFrom and then content, and createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(langFrom)
        parcel.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<TranslateData> {
        override fun createFromParcel(parcel: Parcel): TranslateData {
            // The non-null reads hold because both written fields are non-null strings.
            return TranslateData(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<TranslateData?> {
            return arrayOfNulls(size)
        }
    }
}
