/*
 * Holds one image-to-image style entry that Moshi decodes from JSON, and makes it Parcelable so it
 * can travel between Android components. Properties without @Json use their own names as JSON
 * keys. The Parcel constructor and writeToParcel must agree on order and type for all fourteen
 * fields, so adding a field means updating both at the same position.
 */
package com.brivaza.global.alledor.data.dto.home.style

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StyleImgToImgItem(
    val id: Int = 0,
    val full: String = "",
    val basic: String = "",
    val name: String = "",
    var premium: Boolean = false,
    val coin: Int = 0,
    var prompt: String = "Preserve the original subject\u00e2\u20ac\u2122s identity, youthful facial features, distinct Luffy characteristics (cheerful expression, wide grin, black spiky hair, straw hat resting on head or hanging around neck), skin tone, and visible body pose. Transform only the visible clothing into Luffy\u00e2\u20ac\u2122s iconic outfit from One Piece: red vest with gold buttons, blue sash tied around waist, cropped light-blue denim shorts, and straw hat when appropriate. Ensure the new outfit blends seamlessly with the visible body, maintaining realistic fabric texture and fit. Change the background to a photorealistic, vibrant pirate-inspired seascape from One Piece\u00e2\u20ac\u201dopen ocean with gentle waves, a wooden ship deck or island shore in the distance, scattered barrels or ropes, bright sunlight with soft shadows. Use cinematic lighting with a warm color temperature to match the subject and background for a cohesive look; keep horizon and scale consistent. Remove all logos, watermarks, or branding from the image. Applicable to male, female, multiple people, or animals. Maintain photorealistic quality and high resemblance to the original image, emphasizing Luffy\u00e2\u20ac\u2122s iconic appearance.",
    @Json(name = "negative_prompt")
    val negativePrompt: String = "",
    @Json(name = "guidance_scale")
    val guidanceScale: Double = 8.0,
    @Json(name = "num_inference_steps")
    val numSteps: Int = 20,
    val version: Int = 1,
    var nameCategory: String = "",
    @Json(name = "number_image")
    val numberImage: Int = 2,
    val gif: String? = null,
) : Parcelable {

    // Named arguments make the mapping easy to read, but the read order still has to match the
    // write order in writeToParcel, because each read takes the next value in the Parcel. gif is
    // read without !! because it is the only nullable field here.
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        full = parcel.readString()!!,
        basic = parcel.readString()!!,
        name = parcel.readString()!!,
        premium = (parcel.readInt() != 0),
        coin = parcel.readInt(),
        prompt = parcel.readString()!!,
        negativePrompt = parcel.readString()!!,
        guidanceScale = parcel.readDouble(),
        numSteps = parcel.readInt(),
        version = parcel.readInt(),
        nameCategory = parcel.readString()!!,
        numberImage = parcel.readInt(),
        gif = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(full)
        parcel.writeString(basic)
        parcel.writeString(name)
        parcel.writeInt(if (premium) 1 else 0)
        parcel.writeInt(coin)
        parcel.writeString(prompt)
        parcel.writeString(negativePrompt)
        parcel.writeDouble(guidanceScale)
        parcel.writeInt(numSteps)
        parcel.writeInt(version)
        parcel.writeString(nameCategory)
        parcel.writeInt(numberImage)
        parcel.writeString(gif)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR because Android looks up a static field with that name to rebuild Parcelable
    // objects. newArray returns an array of nulls for the framework to fill in.
    companion object CREATOR : Parcelable.Creator<StyleImgToImgItem> {
        override fun createFromParcel(parcel: Parcel): StyleImgToImgItem {
            return StyleImgToImgItem(parcel)
        }

        override fun newArray(size: Int): Array<StyleImgToImgItem?> {
            return arrayOfNulls(size)
        }
    }
}
