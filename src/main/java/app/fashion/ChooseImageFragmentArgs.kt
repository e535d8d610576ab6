/*
 * Rebuilds ChooseImageFragment's navigation arguments from a Bundle, reading the keys that
 * ActionToChooseImageFragment writes. Each key is optional: a missing key gives null, and a
 * present key is cast to the declared type. A declared type that is neither Parcelable nor
 * Serializable makes fromBundle throw.
 */
package app.fashion

import android.os.Bundle
import android.os.Parcelable
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import java.io.Serializable

data class ChooseImageFragmentArgs(
    val chooseStyle: StyleImgFashionItem?,

    val category: StyleImgFashionCategory?
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseImageFragmentArgs {
            // Setting the class loader before any get lets the Bundle unparcel the app's own
            // classes. With the default loader, a Parcelable StyleImgFashionItem could fail to
            // load.
            bundle.classLoader = ChooseImageFragmentArgs::class.java.classLoader

            val chooseStyle: StyleImgFashionItem?
            if (bundle.containsKey("choose_style")) {
                if (Parcelable::class.java.isAssignableFrom(StyleImgFashionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
                    // Bundle.get returns null for a key stored with a null value, so the nullable
                    // cast yields null. A stored value of another type throws ClassCastException.
                    chooseStyle = bundle.get("choose_style") as StyleImgFashionItem?
                } else {
                    // This only fires when the key is present, and its cause is the declared
                    // class, never the stored value.
                    throw UnsupportedOperationException(
                            StyleImgFashionItem::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                chooseStyle = null
            }
            val category: StyleImgFashionCategory?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
                    category = bundle.get("category") as StyleImgFashionCategory?
                } else {
                    throw UnsupportedOperationException(
                            StyleImgFashionCategory::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                category = null
            }
            return ChooseImageFragmentArgs(chooseStyle, category)
        }
    }

    override fun toString(): String {
        return "ChooseImageFragmentArgs(chooseStyle=" + chooseStyle + ", category=" + category + ")"
    }
}
