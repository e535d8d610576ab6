/*
 * Builds navigation directions from the information screen, packing a chosen style and category
 * into the Bundle that a NavController reads along with actionId.
 */
package com.brivaza.global.alledor.ui.main.videonew

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import java.io.Serializable

/**
 * The private constructor leaves this class only as a namespace for the nested action.
 */
class InformationFragmentDirections private constructor() {
  /**
   * The bundle written here is read by BraraRelFragmentArgs.fromBundle under the same two keys.
   */
  data class ActionNavVideoNewToBraraRelFragment(
    val chooseStyle: StyleBraraRelItem?,
    val category: BaseStyleCategory.StyleBraraRelCategory?
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_video_new_to_img_to_video_fragment

    /**
     * A new Bundle is made on each read, so edits to one returned Bundle never reach later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check depends only on the declared class, so every call takes the same branch; a type
      // matching neither interface would leave the key out.
      if (Parcelable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
        result.putParcelable("choose_style", this.chooseStyle as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
        result.putSerializable("choose_style", this.chooseStyle as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(BaseStyleCategory.StyleBraraRelCategory::class.java)) {
        result.putParcelable("category", this.category as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BaseStyleCategory.StyleBraraRelCategory::class.java)) {
        result.putSerializable("category", this.category as Serializable?)
      }
      return result
    }
  }

companion object {}
}
