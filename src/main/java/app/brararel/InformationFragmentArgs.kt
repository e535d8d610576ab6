/*
 * Rebuilds the style item and category passed to the information destination, reading the two keys
 * that ActionNavVideoNewToInformationFragment writes into its Bundle. Each value is resolved on
 * its own, and the pair is wrapped in a new instance.
 */
package app.brararel

import android.os.Bundle
import android.os.Parcelable
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * Same keys and null rules as BraraRelFragmentArgs. A missing key yields null rather than an
 * error.
 */
data class InformationFragmentArgs(
  val chooseStyle:StyleBraraRelItem?,
  val category:BaseStyleCategory.StyleBraraRelCategory?,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InformationFragmentArgs {
      // The class loader is set before any get so the Bundle unparcels the app's own Parcelable
      // classes with this class's loader.
      bundle.classLoader = InformationFragmentArgs::class.java.classLoader
      val __chooseStyle : StyleBraraRelItem?
      if (bundle.containsKey("choose_style")) {
        // This checks the declared class rather than the stored value, so it throws only when the
        // key exists and the type is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(StyleBraraRelItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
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
          // A value of another type under this key makes the cast throw ClassCastException, while
          // a stored null passes through as null.
          __category = bundle.get("category") as BaseStyleCategory.StyleBraraRelCategory?
        } else {
          throw UnsupportedOperationException(BaseStyleCategory.StyleBraraRelCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __category = null
      }
      return InformationFragmentArgs(__chooseStyle, __category)
    }
  }
}
