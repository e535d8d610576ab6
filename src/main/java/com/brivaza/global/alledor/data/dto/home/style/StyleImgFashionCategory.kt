/*
 * Describes one fashion style category, with an id, a name, an optional tag and its style items,
 * and makes it parcelable so it can be nested inside StyleImageFashionResponse records. Fields are
 * written as id, name, tag, item count and then each item's record. The Parcel constructor reads
 * them back in exactly that order.
 */
package com.brivaza.global.alledor.data.dto.home.style

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class StyleImgFashionCategory(
    val id: Int,
    @Json(name = "category_name")
    val name: String,
    val tag: String? = null,
    val styles: List<StyleImgFashionItem>,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        kotlin.run {
            // styles is never null, so no presence flag precedes the count; an empty list writes
            // just 0.
            val size = parcel.readInt()
            ArrayList<StyleImgFashionItem>(size).apply {
                for (i in 0 until size) {
                    add(StyleImgFashionItem.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(tag)
        dest.writeInt(styles.size)
        for (item in styles) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StyleImgFashionCategory> {
        override fun createFromParcel(parcel: Parcel): StyleImgFashionCategory {
            return StyleImgFashionCategory(parcel)
        }

        override fun newArray(size: Int): Array<StyleImgFashionCategory?> {
            return arrayOfNulls(size)
        }
    }

}
