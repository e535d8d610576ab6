/*
 * Holds an AI profile record, with its status, purchased option and two image lists, and lets it
 * travel through Android Parcels. writeToParcel and createFromParcel must keep the same field
 * order, because a Parcel stores no field names and each read takes the next value in sequence.
 */
package com.brivaza.global.alledor.domain.entity.local

import android.os.Parcel
import android.os.Parcelable

data class AiProfileLocal(
    val id: Int = 0,
    val name: String,
    val user_id: String,
    val task_id: String,
    val created_at: Long,
    val purchased_option: String,
    val status: String,
    val images: List<String>,
    val remoteImages: List<String>
) : Parcelable {

    /**
     * Fields are written in declaration order, with images before remoteImages; reordering only
     * one side would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(user_id)
        parcel.writeString(task_id)
        parcel.writeLong(created_at)
        parcel.writeString(purchased_option)
        parcel.writeString(status)
        parcel.writeStringList(images)
        parcel.writeStringList(remoteImages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiProfileLocal> {
        override fun createFromParcel(parcel: Parcel): AiProfileLocal {
            // Each !! throws if the parcel held a null, so a round trip succeeds only when all
            // strings and both lists are non-null.
            return AiProfileLocal(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                user_id = parcel.readString()!!,
                task_id = parcel.readString()!!,
                created_at = parcel.readLong(),
                purchased_option = parcel.readString()!!,
                status = parcel.readString()!!,
                images = parcel.createStringArrayList()!!,
                remoteImages = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<AiProfileLocal?> {
            return arrayOfNulls(size)
        }
    }
}
