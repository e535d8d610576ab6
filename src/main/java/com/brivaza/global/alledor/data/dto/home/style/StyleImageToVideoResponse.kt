/*
 * Holds a response code and an optional list of style categories whose JSON form is decoded by
 * StyleCategoryListAdapter.ImageToVideo, and makes the response parcelable. Writing emits the
 * code, a 0/1 presence flag, the size and each category's record. The Parcel constructor reads
 * that sequence back and rebuilds every entry as StyleBraraRelCategory, so each written record
 * must be one that this type's CREATOR can read.
 */
package com.brivaza.global.alledor.data.dto.home.style

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter

data class StyleImageToVideoResponse(
    val code: Int,
    @JsonAdapter(StyleCategoryListAdapter.ImageToVideo::class)
    val data: List<BaseStyleCategory>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // A leading 0 marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // The list is built as the subtype and widens to List<BaseStyleCategory> when passed
            // to the primary constructor.
            ArrayList<BaseStyleCategory.StyleBraraRelCategory>(size).apply {
                for (i in 0 until size) {
                    add(BaseStyleCategory.StyleBraraRelCategory.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        val data = this.data
        if (data == null) {
            // For a null list, only the code and a 0 are written; no size follows.
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(data.size)
        for (category in data) {
            category.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StyleImageToVideoResponse> {
        override fun createFromParcel(parcel: Parcel): StyleImageToVideoResponse {
            return StyleImageToVideoResponse(parcel)
        }

        override fun newArray(size: Int): Array<StyleImageToVideoResponse?> {
            return arrayOfNulls(size)
        }
    }

}
