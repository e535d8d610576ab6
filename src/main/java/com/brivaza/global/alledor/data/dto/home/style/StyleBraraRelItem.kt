/*
 * Holds one style entry whose fields Moshi maps from snake_case JSON keys, and passes it between
 * Android components through hand-written Parcelable code. A Parcel carries no field names, so the
 * secondary constructor must read values in exactly the order writeToParcel writes them. CREATOR
 * is what Android calls to rebuild the object.
 */
package com.brivaza.global.alledor.data.dto.home.style

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class StyleBraraRelItem(
    val id: Int = 0,
    @Json(name = "style_name")
    val name: String = "",
    @Json(name = "image")
    val image: String = "",
    @Json(name = "video")
    val video: String = "",
    @Json(name = "gif")
    val gif: String = "",
    @Json(name = "prompt")
    val prompt: String? = null,
    @Json(name = "gifOutput")
    val gifOutput: String = "",
    val isFail: Boolean = false,
    val coin: Int = 0,
    var nameCategory: String = ""
) : Parcelable {
    /**
     * Mirrors writeToParcel's order. Non-null strings are asserted with !!, while prompt may come
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(video)
        parcel.writeString(gif)
        parcel.writeString(prompt)
        parcel.writeString(gifOutput)
        // The Boolean is stored as an int, 1 or 0, and read back as true when nonzero.
        parcel.writeInt(if (isFail) 1 else 0)
        parcel.writeInt(coin)
        parcel.writeString(nameCategory)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StyleBraraRelItem> {
        override fun createFromParcel(parcel: Parcel): StyleBraraRelItem {
            return StyleBraraRelItem(parcel)
        }

        override fun newArray(size: Int): Array<StyleBraraRelItem?> {
            return arrayOfNulls(size)
        }
    }
}
