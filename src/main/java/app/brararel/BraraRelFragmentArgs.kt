/*
 * Rebuilds the style item and category handed to the braraRel destination from its argument
 * Bundle, using the keys that ActionNavVideoNewToBraraRelFragment writes. Each key is optional and
 * is read on its own, so one can be present while the other is null.
 */
package app.brararel

import android.os.Bundle
import android.os.Parcelable
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import java.io.Serializable
import androidx.navigation.NavArgs

data class BraraRelFragmentArgs(
  val chooseStyle:StyleBraraRelItem?,
  val category:BaseStyleCategory.StyleBraraRelCategory?,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BraraRelFragmentArgs {
      // The class loader is set first so the Bundle can unparcel the app's own Parcelable types
      // when get is called below.
      bundle.classLoader = BraraRelFragmentArgs::class.java.classLoader
      val __chooseStyle : StyleBraraRelItem?
      if (bundle.containsKey("choose_style")) {
        if (Parcelable::class.java.isAssignableFrom(StyleBraraRelItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
          // A key stored with a null value also gives null here, while a value of some other type
          // makes the cast throw ClassCastException.
          __chooseStyle = bundle.get("choose_style") as StyleBraraRelItem?
        } else {
          throw UnsupportedOperationException(StyleBraraRelItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __chooseStyle = null
      }
      val __category : BaseStyleCategory.StyleBraraRelCategory?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(BaseStyleCategory.StyleBraraRelCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseStyleCategory.StyleBraraRelCategory::class.java)) {
          __category = bundle.get("category") as BaseStyleCategory.StyleBraraRelCategory?
        } else {
          throw UnsupportedOperationException(BaseStyleCategory.StyleBraraRelCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __category = null
      }
      return BraraRelFragmentArgs(__chooseStyle, __category)
    }
  }
}
