/*
 * Defines a closed family of home-screen style category records that can be read from JSON through
 * Moshi and passed between Android components as Parcels. Each subtype has its own hand-written
 * writeToParcel and CREATOR pair. Each pair writes and reads id, name and tag first, then the
 * fields of that subtype. A Parcel stores no field names, so each CREATOR must read values in
 * exactly the order its writeToParcel wrote them. Three subtypes write an item count followed by
 * each nested item, so the item classes must also keep their own write and read steps in step.
 */
package com.brivaza.global.alledor.data.dto.home.style

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Being sealed, every subtype is declared in this file, so a when over BaseStyleCategory can be
 * exhaustive without an else branch.
 */
sealed class BaseStyleCategory : Parcelable {

    abstract val id: Int
    abstract val name: String
    abstract val tag: String
    abstract val isComingSoon: Boolean

    /**
     * The name property is filled from the JSON key category_name; styles has no default, so it
     * must be supplied.
     */
    data class StyleBraraRelCategory(
        override var id: Int,
        @Json(name = "category_name") override var name: String = "",
        override var tag: String = "",
        override var isComingSoon: Boolean = false,

        val styles: List<StyleBraraRelItem>
    ) : BaseStyleCategory() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeString(tag)
            // The boolean goes out as 1 or 0 and is read back as nonzero, so any nonzero value
            // reads as true.
            dest.writeInt(if (isComingSoon) 1 else 0)
            // The count comes before the items so the reader knows how many to read; an empty list
            // writes 0 and reads back as an empty list.
            dest.writeInt(styles.size)
            styles.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StyleBraraRelCategory> =
                object : Parcelable.Creator<StyleBraraRelCategory> {
                    override fun createFromParcel(parcel: Parcel): StyleBraraRelCategory {
                        val id = parcel.readInt()
                        val name = parcel.readString()
                        val tag = parcel.readString()
                        val isComingSoon = parcel.readInt() != 0
                        val t = ArrayList<StyleBraraRelItem>()
                        val c = parcel.readInt()
                        // Each item reads its own fields from the shared parcel position, so the
                        // items must be read in the same order they were written.
                        for (i in 0 until c) t.add(StyleBraraRelItem.CREATOR.createFromParcel(parcel))
                        // The !! holds for parcels written by writeToParcel, since name and tag
                        // are non-null there; a null string in the parcel would throw
                        // NullPointerException here.
                        return StyleBraraRelCategory(id, name!!, tag!!, isComingSoon, t)
                    }

                    override fun newArray(size: Int): Array<StyleBraraRelCategory?> =
                        arrayOfNulls(size)
                }
        }
    }

    /**
     * Same parcel layout as StyleBraraRelCategory, with the same item type.
     */
    data class StyleFigureCategory(
        override val id: Int,
        override val name: String = "",
        override val tag: String = "",
        override val isComingSoon: Boolean = false,
        val styles: List<StyleBraraRelItem>
    ) : BaseStyleCategory() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeString(tag)
            dest.writeInt(if (isComingSoon) 1 else 0)
            dest.writeInt(styles.size)
            styles.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StyleFigureCategory> {
                override fun createFromParcel(parcel: Parcel): StyleFigureCategory {
                    val id = parcel.readInt()
                    val name = parcel.readString()
                    val tag = parcel.readString()
                    val isComingSoon = parcel.readInt() != 0
                    val styles = ArrayList<StyleBraraRelItem>()
                    val n = parcel.readInt()
                    // A count of zero or less runs no iterations and yields an empty styles list.
                    repeat(n) {
                        styles += StyleBraraRelItem.CREATOR.createFromParcel(parcel)
                    }
                    return StyleFigureCategory(id, name!!, tag!!, isComingSoon, styles)
                }

                override fun newArray(size: Int): Array<StyleFigureCategory?> =
                    arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike the two categories above, name and tag have no defaults here, so every caller must
     * pass them.
     */
    data class StyleImgToImgCategory(
        override var id: Int,
        override val name: String,
        override var tag: String,
        override var isComingSoon: Boolean = false,

        val styles: List<StyleImgToImgItem>
    ) : BaseStyleCategory() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeString(tag)
            dest.writeInt(if (isComingSoon) 1 else 0)
            dest.writeInt(styles.size)
            styles.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StyleImgToImgCategory> =
                object : Parcelable.Creator<StyleImgToImgCategory> {
                    override fun createFromParcel(parcel: Parcel): StyleImgToImgCategory {
                        val id = parcel.readInt()
                        val name = parcel.readString()
                        val tag = parcel.readString()
                        val isComingSoon = parcel.readInt() != 0
                        val t = ArrayList<StyleImgToImgItem>()
                        val c = parcel.readInt()
                        for (i in 0 until c) t.add(StyleImgToImgItem.CREATOR.createFromParcel(parcel))
                        // isComingSoon is passed positionally between named arguments, which
                        // Kotlin accepts only because it sits in its declared fourth position.
                        return StyleImgToImgCategory(
                            id = id,
                            name = name!!,
                            tag = tag!!,
                            isComingSoon,
                            styles = t
                        )
                    }

                    override fun newArray(size: Int): Array<StyleImgToImgCategory?> =
                        arrayOfNulls(size)
                }
        }
    }

    /**
     * This category carries no nested style list; it adds a nameVideo string instead.
     */
    data class StyleFeaturesCategory(
        override val id: Int,
        override val name: String,
        override val tag: String,
        val nameVideo: String,
        override val isComingSoon: Boolean = false,
    ) : BaseStyleCategory() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeString(tag)
            // nameVideo goes between tag and isComingSoon, and the CREATOR below must read it at
            // that same point.
            dest.writeString(nameVideo)
            dest.writeInt(if (isComingSoon) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StyleFeaturesCategory> {
                // Named arguments are evaluated in the order they are written, not in parameter
                // order. Reordering these lines would change the order of the reads and break the
                // pairing with writeToParcel.
                override fun createFromParcel(parcel: Parcel) = StyleFeaturesCategory(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    tag = parcel.readString()!!,
                    nameVideo = parcel.readString()!!,
                    isComingSoon = parcel.readInt() != 0
                )

                override fun newArray(size: Int): Array<StyleFeaturesCategory?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
