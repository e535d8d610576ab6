/*
 * Holds subscription product ids parsed from JSON by a Moshi-generated adapter, with built-in
 * defaults for any absent key. The same values can be carried across Android parcels. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them: the int id, then
 * the weekly, weekly trial, monthly and yearly strings.
 */
package com.brivaza.global.alledor.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigIAPModel(
    @Json(name = "id") val id: Int = 4,
    @Json(name = "id_weekly") val id_weekly: String = "weekly1",
    @Json(name = "id_weekly_trial") val id_weekly_trial: String = "freetrial",
    @Json(name = "id_monthly") val id_monthly: String = "monthly1",
    @Json(name = "id_yearly") val id_yearly: String = "yearly1",
) : Parcelable {
    /**
     * Reordering either side would put each string into the wrong field. The non-null assertions
     * throw if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(id_weekly)
        parcel.writeString(id_weekly_trial)
        parcel.writeString(id_monthly)
        parcel.writeString(id_yearly)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigIAPModel> {
        override fun createFromParcel(parcel: Parcel): ConfigIAPModel {
            return ConfigIAPModel(parcel)
        }

        override fun newArray(size: Int): Array<ConfigIAPModel?> {
            return arrayOfNulls(size)
        }
    }
}
