/*
 * Builds the navigation action from the selfie-check screen to the gender-selection screen,
 * pairing a fixed action id with the processed images as its only argument. The private
 * constructor leaves the companion function as the only way to get this action, and it comes back
 * typed as plain NavDirections.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.ui.main.aiprofile.model.ImageModel

class AiProfileCheckSelfieFragmentDirections private constructor() {
  private data class ActionAiProfileCheckSelfieFragmentToAiProfileSelectGenderFragment(
    val images: Array<ImageModel>
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_aiProfileCheckSelfieFragment_to_aiProfileSelectGenderFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The array goes under "images", which is the key the destination must read.
        result.putParcelableArray("images", this.images as Array<out Parcelable>)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAiProfileCheckSelfieFragmentToAiProfileSelectGenderFragment) return false

      // contentEquals compares element by element, so two actions built from distinct arrays with
      // equal elements count as equal.
      if (!images.contentEquals(other.images)) return false

      return true
    }

    /**
     * The hash follows element contents, as equals does.
     */
    override fun hashCode(): Int {
      return images.contentHashCode()
    }

    override fun toString(): String =
        "ActionAiProfileCheckSelfieFragmentToAiProfileSelectGenderFragment(images=${images.contentToString()})"
  }

  companion object {
    fun actionAiProfileCheckSelfieFragmentToAiProfileSelectGenderFragment(images: Array<ImageModel>):
        NavDirections = ActionAiProfileCheckSelfieFragmentToAiProfileSelectGenderFragment(images)
  }
}
