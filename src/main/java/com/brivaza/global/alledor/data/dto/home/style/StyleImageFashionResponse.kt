/*
 * Carries a response code and an optional list of fashion style categories, and lets Android pass
 * it through a Parcel. writeToParcel emits the code, a presence flag and, when the list exists,
 * its size and then each category's own record. The Parcel constructor reads them back in that
 * same order, so the two must change together.
 */
package com.brivaza.global.alledor.data.dto.home.style

import android.os.Parcel
import android.os.Parcelable

data class StyleImageFashionResponse(
    val code: Int,
    val data: List<StyleImgFashionCategory>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // A leading 0 marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<StyleImgFashionCategory>(size).apply {
                for (i in 0 until size) {
                    add(StyleImgFashionCategory.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        val data = this.data
        if (data == null) {
            // A null list costs one int after the code; the early return means no size is written.
            dest.writeInt(0)
            return
        }
        // Any nonzero flag reads back as present, though only 1 is written. For example, two
        // categories yield code, 1, 2, and then two category records.
        dest.writeInt(1)
        dest.writeInt(data.size)
        for (category in data) {
            category.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StyleImageFashionResponse> {
        override fun createFromParcel(parcel: Parcel): StyleImageFashionResponse {
            return StyleImageFashionResponse(parcel)
        }

        override fun newArray(size: Int): Array<StyleImageFashionResponse?> {
            return arrayOfNulls(size)
        }
    }

}
