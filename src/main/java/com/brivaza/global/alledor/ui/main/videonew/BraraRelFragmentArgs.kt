/*
 * Restores the optional chosen style and category for the BraraRel screen from a navigation
 * Bundle. Each key is handled on its own: an absent key leaves its field null, and a present key
 * has its value cast to the expected type.
 */
package com.brivaza.global.alledor.ui.main.videonew

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory.StyleBraraRelCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class BraraRelFragmentArgs(val chooseStyle: StyleBraraRelItem?, val category: StyleBraraRelCategory?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BraraRelFragmentArgs {
            bundle.setClassLoader(BraraRelFragmentArgs::class.java.classLoader)
            var item: StyleBraraRelItem?
            var category: StyleBraraRelCategory?
            if (bundle.containsKey("choose_style")) {
                // Checks that the item type can be stored in a Bundle at all; if it cannot,
                // reading fails with UnsupportedOperationException instead of returning a value.
                if (!Parcelable::class.java.isAssignableFrom(StyleBraraRelItem::class.java) && !Serializable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
                    throw UnsupportedOperationException(StyleBraraRelItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The stored value is cast directly, so a key that holds null gives null, and a
                // value of another type throws ClassCastException.
                item = bundle["choose_style"] as StyleBraraRelItem?
            } else {
                item = null
            }

            if (bundle.containsKey("category")) {
                if (!Parcelable::class.java.isAssignableFrom(StyleBraraRelCategory::class.java) && !Serializable::class.java.isAssignableFrom(StyleBraraRelCategory::class.java)) {
                    throw UnsupportedOperationException(StyleBraraRelCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                category = bundle["category"] as StyleBraraRelCategory?
            } else {
                category = null
            }

            return BraraRelFragmentArgs(item, category)
        }
    }
}
