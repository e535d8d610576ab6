/*
 * Turns a navigation Bundle back into the style item and category that the information screen
 * works with. fromBundle first sets the Bundle's class loader, then handles "choose_style" and
 * "category" in turn. Each key may be absent, which gives null, or present, which is cast to its
 * declared type. The result is a data class, so equality and hashing follow both values.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import java.io.Serializable

public data class FashionInformationFragmentArgs(
  public val chooseStyle: StyleImgFashionItem?,
  public val category: StyleImgFashionCategory?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FashionInformationFragmentArgs {
      // Must come before the reads; a Parcelable entry is unparcelled lazily and needs this loader
      // to find the app's classes.
      bundle.setClassLoader(FashionInformationFragmentArgs::class.java.classLoader)
      val __chooseStyle : StyleImgFashionItem?
      if (bundle.containsKey("choose_style")) {
        // The condition depends only on the declared class, so for a given build it is either
        // always true or always false.
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
          __chooseStyle = bundle.get("choose_style") as StyleImgFashionItem?
        } else {
          // Thrown only when the declared type implements neither interface, for every Bundle that
          // contains the key.
          throw UnsupportedOperationException(StyleImgFashionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __chooseStyle = null
      }
      // Read in the same way as the style item: absent means null, and a present value is cast to
      // StyleImgFashionCategory.
      val __category : StyleImgFashionCategory?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
          __category = bundle.get("category") as StyleImgFashionCategory?
        } else {
          throw UnsupportedOperationException(StyleImgFashionCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // With no "category" key, the screen receives a null category rather than an exception.
        __category = null
      }
      return FashionInformationFragmentArgs(__chooseStyle, __category)
    }
  }
}
