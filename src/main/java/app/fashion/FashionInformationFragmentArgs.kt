/*
 * Rebuilds the fashion information arguments from a Bundle, using the keys written by both
 * ActionToInformationFashion directions. An absent key gives null, and a present key is cast to
 * StyleImgFashionItem or StyleImgFashionCategory. A declared type that is neither Parcelable nor
 * Serializable raises UnsupportedOperationException.
 */
package app.fashion

import android.os.Bundle
import android.os.Parcelable
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import java.io.Serializable

data class FashionInformationFragmentArgs(
    val chooseStyle: StyleImgFashionItem?,

    val category: StyleImgFashionCategory?
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FashionInformationFragmentArgs {
            // The class loader must be set before the first get so that the app's Parcelable
            // classes can be unparcelled.
            bundle.classLoader = FashionInformationFragmentArgs::class.java.classLoader

            val chooseStyle: StyleImgFashionItem?
            if (bundle.containsKey("choose_style")) {
                if (Parcelable::class.java.isAssignableFrom(StyleImgFashionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
                    chooseStyle = bundle.get("choose_style") as StyleImgFashionItem?
                } else {
                    throw UnsupportedOperationException(
                            StyleImgFashionItem::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A Bundle without this key gives null rather than an error, since both arguments
                // are nullable.
                chooseStyle = null
            }
            val category: StyleImgFashionCategory?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
                    // ActionToInformationFashionWithoutCategory stores this key with a null value,
                    // so the cast gives a null category, the same result as a missing key.
                    category = bundle.get("category") as StyleImgFashionCategory?
                } else {
                    // Thrown only when "category" is present, and because of its declared type,
                    // not the stored value.
                    throw UnsupportedOperationException(
                            StyleImgFashionCategory::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                category = null
            }
            return FashionInformationFragmentArgs(chooseStyle, category)
        }
    }

    override fun toString(): String {
        return "FashionInformationFragmentArgs(chooseStyle=" + chooseStyle + ", category=" + category + ")"
    }
}
