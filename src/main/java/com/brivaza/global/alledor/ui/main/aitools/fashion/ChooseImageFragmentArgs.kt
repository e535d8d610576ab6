/*
 * Rebuilds the chosen style item and category from a navigation Bundle so the screen can read them
 * as typed, nullable properties. fromBundle sets the class loader first, then reads "choose_style"
 * and then "category". A missing key yields null rather than an error, so an empty Bundle gives
 * both values as null. As a data class, two instances holding equal values compare equal.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import java.io.Serializable

public data class ChooseImageFragmentArgs(
  public val chooseStyle: StyleImgFashionItem?,
  public val category: StyleImgFashionCategory?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChooseImageFragmentArgs {
      // Set before any read so that Parcelable values in the Bundle can be restored with this
      // app's classes.
      bundle.setClassLoader(ChooseImageFragmentArgs::class.java.classLoader)
      val __chooseStyle : StyleImgFashionItem?
      if (bundle.containsKey("choose_style")) {
        // Tests the declared type, not the stored object; if the key holds an object of some other
        // type, the cast below throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
          __chooseStyle = bundle.get("choose_style") as StyleImgFashionItem?
        } else {
          // Reached only when StyleImgFashionItem implements neither interface; then any Bundle
          // that contains the key fails here.
          throw UnsupportedOperationException(StyleImgFashionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key is not an error: the property is simply null.
        __chooseStyle = null
      }
      val __category : StyleImgFashionCategory?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
          // A key that is present but holds null also gives null, through the nullable cast.
          __category = bundle.get("category") as StyleImgFashionCategory?
        } else {
          throw UnsupportedOperationException(StyleImgFashionCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __category = null
      }
      return ChooseImageFragmentArgs(__chooseStyle, __category)
    }
  }
}
