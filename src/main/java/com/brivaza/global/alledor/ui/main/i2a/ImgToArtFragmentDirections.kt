/*
 * Builds the navigation action from the home screen to the image-to-image screen, carrying the
 * chosen style and its category as arguments. Either argument may be null.
 */
package com.brivaza.global.alledor.ui.main.i2a

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and only groups the action type.
 */
class ImgToArtFragmentDirections private constructor() {
  data class ActionNavHomeToFragmentImgToImg1(
    public val chooseStyle: StyleImgToImgItem?,
    public val category: BaseStyleCategory.StyleImgToImgCategory?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_home_to_fragment_img_to_img_1

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // Each read of arguments builds a fresh Bundle, so callers never share one.
        val result = Bundle()
        // Parcelable is preferred over Serializable for the type. If the type implements neither,
        // "choose_style" is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(StyleImgToImgItem::class.java)) {
          result.putParcelable("choose_style", this.chooseStyle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StyleImgToImgItem::class.java)) {
          result.putSerializable("choose_style", this.chooseStyle as Serializable?)
        }
        // Category follows the same Parcelable-then-Serializable order under the "category" key.
        if (Parcelable::class.java.isAssignableFrom(BaseStyleCategory.StyleImgToImgCategory::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BaseStyleCategory.StyleImgToImgCategory::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        return result
      }
  }

  public companion object
}
