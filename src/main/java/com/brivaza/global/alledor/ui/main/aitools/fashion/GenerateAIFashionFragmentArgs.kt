/*
 * Recovers the single style item passed to the generate screen from its navigation Bundle.
 * fromBundle sets the class loader, then reads "choose_style": a missing key gives null, and a
 * present value is cast to StyleImgFashionItem. Unlike the information and choose-image screens,
 * no category is read.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import java.io.Serializable

public data class GenerateAIFashionFragmentArgs(
  public val chooseStyle: StyleImgFashionItem?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GenerateAIFashionFragmentArgs {
      // Done before reading so that a Parcelable item can be rebuilt with the app's classes.
      bundle.setClassLoader(GenerateAIFashionFragmentArgs::class.java.classLoader)
      val __chooseStyle : StyleImgFashionItem?
      if (bundle.containsKey("choose_style")) {
        // Checks the declared class only; a stored object of another type makes the cast below
        // throw ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
          __chooseStyle = bundle.get("choose_style") as StyleImgFashionItem?
        } else {
          throw UnsupportedOperationException(StyleImgFashionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Without the key, chooseStyle is null rather than the call failing.
        __chooseStyle = null
      }
      return GenerateAIFashionFragmentArgs(__chooseStyle)
    }
  }
}
