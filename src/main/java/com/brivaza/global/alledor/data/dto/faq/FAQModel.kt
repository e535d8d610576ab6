/*
 * Stores one FAQ question, its answer and an expanded flag, and flattens them into a Parcel as two
 * strings followed by an int.
 */
package com.brivaza.global.alledor.data.dto.faq

import android.os.Parcel
import android.os.Parcelable

class FAQModel(val title: String, val content: String, var isExpand: Boolean = false) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        // The Boolean is written as 1 or 0, and createFromParcel maps any nonzero int back to
        // true.
        dest.writeInt(if (isExpand) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FAQModel> {
        override fun createFromParcel(parcel: Parcel): FAQModel {
            // Reads the fields in the same order writeToParcel wrote them: title, content, then
            // the flag.
            return FAQModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FAQModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAQModel> = Creator()
    }
}
