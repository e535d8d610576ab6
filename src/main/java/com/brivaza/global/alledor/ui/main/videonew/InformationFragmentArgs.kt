/*
 * Reads the optional chosen style and category for the information screen from a navigation
 * Bundle, one key at a time. A missing key leaves its field null instead of failing, so an empty
 * Bundle yields args with both fields null.
 */
package com.brivaza.global.alledor.ui.main.videonew

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory.StyleBraraRelCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class InformationFragmentArgs(val chooseStyle: StyleBraraRelItem?, val category: StyleBraraRelCategory?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InformationFragmentArgs {
            // The class loader is set before any read so that Parcelable values of app classes can
            // be unmarshalled.
            bundle.setClassLoader(InformationFragmentArgs::class.java.classLoader)
            var item: StyleBraraRelItem?
            var category: StyleBraraRelCategory?
            if (bundle.containsKey("choose_style")) {
                if (!Parcelable::class.java.isAssignableFrom(StyleBraraRelItem::class.java) && !Serializable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
                    throw UnsupportedOperationException(StyleBraraRelItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                item = bundle["choose_style"] as StyleBraraRelItem?
            } else {
                item = null
            }

            if (bundle.containsKey("category")) {
                // Fails with UnsupportedOperationException when the category type is neither
                // Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(StyleBraraRelCategory::class.java) && !Serializable::class.java.isAssignableFrom(StyleBraraRelCategory::class.java)) {
                    throw UnsupportedOperationException(StyleBraraRelCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Casting the raw value means a stored null stays null, while a value of another
                // type raises ClassCastException.
                category = bundle["category"] as StyleBraraRelCategory?
            } else {
                category = null
            }

            return InformationFragmentArgs(item, category)
        }
    }
}
