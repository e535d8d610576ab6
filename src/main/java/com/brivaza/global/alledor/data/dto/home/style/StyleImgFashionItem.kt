/*
 * Holds one style option that Moshi parses from JSON, with @Json mapping snake_case keys onto the
 * properties, and lets it be passed between Android components as a Parcelable. A Parcel stores
 * values without field names, so writeToParcel and the Parcel constructor must handle all eleven
 * fields in the same order and with the same types. CREATOR is what Android uses to rebuild the
 * object.
 */
package com.brivaza.global.alledor.data.dto.home.style

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StyleImgFashionItem(
    val id: Int = 0,
    @Json(name = "style_name")
    val name: String = "",
    @Json(name = "image")
    val image: String = "",
    @Json(name = "video")
    val video: String? = null,
    @Json(name = "gif")
    val gif: String? = null,
    @Json(name = "coin")
    val coin: Int = 0,
    @Json(name = "tier")
    val tier: String = "",
    var prompt: String = "Add a hat to the cat and smiling",
    @Json(name = "negative_prompt")
    val negativePrompt: String = "",
    @Json(name = "guidance_scale")
    val guidanceScale: Double = 8.0,
    @Json(name = "num_inference_steps")
    val numSteps: Int = 20,
) : Parcelable {
    /**
     * Reads the fields back in the exact order writeToParcel wrote them. The !! reads are for the
     * non-null String properties. video and gif are read without !! because null may have been
     * written for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(video)
        parcel.writeString(gif)
        parcel.writeInt(coin)
        parcel.writeString(tier)
        parcel.writeString(prompt)
        parcel.writeString(negativePrompt)
        parcel.writeDouble(guidanceScale)
        parcel.writeInt(numSteps)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StyleImgFashionItem> {
        override fun createFromParcel(parcel: Parcel): StyleImgFashionItem {
            return StyleImgFashionItem(parcel)
        }

        override fun newArray(size: Int): Array<StyleImgFashionItem?> {
            return arrayOfNulls(size)
        }
    }
}
