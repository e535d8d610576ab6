/*
 * Holds the two optional navigation arguments of the image-to-image screen and rebuilds them from
 * a Bundle. fromBundle reads the keys "choose_style" and "category" separately. A missing key
 * gives null. A present key is cast to its type after checking that the type is Parcelable or
 * Serializable.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory.StyleImgToImgCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import java.io.Serializable

data class ImgToImgFragmentArgs(
  val chooseStyle: StyleImgToImgItem? = null,
  val category: StyleImgToImgCategory? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImgToImgFragmentArgs {
      // The class loader is set first so that Parcelable values of the app's own classes can be
      // unparcelled when they are read.
      bundle.classLoader = ImgToImgFragmentArgs::class.java.classLoader
      val __chooseStyle : StyleImgToImgItem?
      if (bundle.containsKey("choose_style")) {
        // The check is on the class, not on the stored value, so either it always passes or every
        // bundle holding the key throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(StyleImgToImgItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StyleImgToImgItem::class.java)) {
          // A key stored with a null value yields null here, while a value of some other type
          // makes the cast throw ClassCastException.
          __chooseStyle = bundle.get("choose_style") as StyleImgToImgItem?
        } else {
          throw UnsupportedOperationException(StyleImgToImgItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __chooseStyle = null
      }
      val __category : StyleImgToImgCategory?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(StyleImgToImgCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(StyleImgToImgCategory::class.java)) {
          __category = bundle.get("category") as StyleImgToImgCategory?
        } else {
          throw UnsupportedOperationException(StyleImgToImgCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __category = null
      }
      return ImgToImgFragmentArgs(__chooseStyle, __category)
    }
  }
}
