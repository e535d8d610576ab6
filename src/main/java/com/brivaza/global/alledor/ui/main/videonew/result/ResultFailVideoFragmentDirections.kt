/*
 * Builds the navigation request that leaves the failed-video result screen, carrying an optional
 * chosen style item and category. The nested data class supplies the action id and packs both
 * values into a new Bundle under fixed keys each time arguments is read. The private constructor
 * leaves the class usable only as a holder for its nested action type.
 */
package com.brivaza.global.alledor.ui.main.videonew.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import java.io.Serializable

class ResultFailVideoFragmentDirections private constructor() {
  public data class ActionFragmentResultVideoFailToFragmentBraraRel(
    public val chooseStyle: StyleBraraRelItem?,
    public val category: BaseStyleCategory.StyleBraraRelCategory?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragment_result_video_fail_to_fragment_img_to_video

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Storage is chosen by a runtime type check: Parcelable wins over Serializable, and if the
        // type implements neither, the key is never written. A null value is stored as null when a
        // branch matches.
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

  public companion object
}
