/*
 * Builds the navigation request that leaves the successful-video result screen, with a nullable
 * style item and category as arguments. Reading arguments creates a fresh Bundle every time and
 * fills it under the keys "choose_style" and "category". The action id is fixed per instance.
 */
package com.brivaza.global.alledor.ui.main.videonew.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import java.io.Serializable

class ResultVideoSuccessFragmentDirections private constructor() {
  public data class ActionFragmentResultVideoSuccessToFragmentBraraRel(
    public val chooseStyle: StyleBraraRelItem?,
    public val category: BaseStyleCategory.StyleBraraRelCategory?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragment_result_video_success_to_fragment_img_to_video

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable. A type matching neither leaves its key out of
        // the Bundle entirely, so the receiving screen would see it as absent rather than null.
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
