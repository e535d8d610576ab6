/*
 * Groups FAQ entries under one header so the whole group can pass through a Parcel. writeToParcel
 * writes the header, then the entry count, then each entry in list order. Creator reads these back
 * in the same order and hands each entry to FAQModel.CREATOR.
 */
package com.brivaza.global.alledor.data.dto.faq

import android.os.Parcel
import android.os.Parcelable

class FAQData(val header: String, val data: List<FAQModel>) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        // The count must come before the entries, because the reader uses it to decide how many
        // entries to read.
        dest.writeInt(data.size)
        data.forEach { item -> item.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FAQData> {
        override fun createFromParcel(parcel: Parcel): FAQData {
            // The !! holds because writeToParcel always writes a non-null header here.
            val header = parcel.readString()!!
            val size = parcel.readInt()
            val data = ArrayList<FAQModel>(size)
            repeat(size) {
                data.add(FAQModel.CREATOR.createFromParcel(parcel))
            }
            return FAQData(header, data)
        }

        override fun newArray(size: Int): Array<FAQData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAQData> = Creator()
    }
}
