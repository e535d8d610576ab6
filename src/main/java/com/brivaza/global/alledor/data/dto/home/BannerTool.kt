/*
 * Describes a home banner. Gson fills the first four fields from JSON, while the two resource ids
 * have no JSON name. The Parcel form writes the strings first and the type as its enum name. Each
 * nullable int goes out as a presence marker, followed by the value only when the marker is set.
 * Creator must read the fields in exactly this order.
 */
package com.brivaza.global.alledor.data.dto.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BannerTool(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("json")
    val json: String = "",
    @SerializedName("type")
    val type: TypeBanner = TypeBanner.IMAGE,
    @SerializedName("name_style")
    val nameStyle: String? = null,
    val rawRes: Int? = null,
    val resDrawable: Int? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(json)
        // The type is stored by name, so valueOf in Creator throws if no constant has that name.
        parcel.writeString(type.name)
        parcel.writeString(nameStyle)
        // For example, a null rawRes writes only 0, while a rawRes of 5 writes 1 and then 5.
        if (rawRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rawRes)
        }
        if (resDrawable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resDrawable)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BannerTool> {
        override fun createFromParcel(parcel: Parcel): BannerTool {
            // Each nullable int is read as a marker first, and the value int is consumed only when
            // the marker is nonzero.
            return BannerTool(
                parcel.readString(),
                parcel.readString()!!,
                TypeBanner.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<BannerTool?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerTool> = Creator()
    }
}
