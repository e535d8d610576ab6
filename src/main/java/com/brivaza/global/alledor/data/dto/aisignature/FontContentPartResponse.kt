/*
 * Holds one part of a JSON response, with text, inline data or both, and lets it pass through an
 * Android Parcel. writeToParcel and createFromParcel must keep the same order: text, then an int
 * flag, then the nested inline data only when the flag is 1.
 */
package com.brivaza.global.alledor.data.dto.aisignature

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FontContentPartResponse(
    @Json(name = "text") val text: String?="",
    @Json(name = "inlineData") val inlineData: FontInlineDataResponse?= FontInlineDataResponse(),
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // A 0 flag marks null inline data, so the reader knows that no nested fields follow.
        if(inlineData==null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            inlineData.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FontContentPartResponse> {

        override fun createFromParcel(parcel: Parcel): FontContentPartResponse {
            return FontContentPartResponse(
                parcel.readString(),
                if (parcel.readInt()==0)
                    null
                else
                    FontInlineDataResponse.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<FontContentPartResponse?> {
            return arrayOfNulls(size)
        }
    }
}
