/*
 * Builds the navigation action that carries a gender string and an array of image models from the
 * gender selection screen to the purchase screen. The companion factory creates the action object.
 * Its arguments getter packs both values into a new Bundle each time it is read. Equality, hashing
 * and printing treat the array by its contents rather than by its reference.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.ui.main.aiprofile.model.ImageModel

class AiProfileSelectGenderFragmentDirections private constructor() {
  data class ActionAiProfileSelectGenderFragmentToAiProfilePurchaseFragment(
    public val gender: String,
    public val images: Array<ImageModel>,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_aiProfileSelectGenderFragment_to_aiProfilePurchaseFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("Recycle")
      get() {
        val result = Bundle()
        // The keys gender and images are the names the destination must use to read these values
        // back.
        result.putString("gender", this.gender)
        result.putParcelableArray("images", this.images as Array<Parcelable>)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionAiProfileSelectGenderFragmentToAiProfilePurchaseFragment

      if (gender != other.gender) return false
      // Arrays compare by identity by default, so contentEquals is needed for two actions holding
      // equal elements to count as equal.
      if (!(images contentEquals other.images)) return false

      return true
    }

    override fun hashCode(): Int {
      var result = gender.hashCode()
      // contentHashCode keeps the hash consistent with the content-based equals, so equal actions
      // give equal hashes.
      result = 31 * result + images.contentHashCode()
      return result
    }

    override fun toString(): String =
        "ActionAiProfileSelectGenderFragmentToAiProfilePurchaseFragment(gender=$gender, images=${images.contentToString()})"
  }

  public companion object {
    public fun actionAiProfileSelectGenderFragmentToAiProfilePurchaseFragment(gender: String,
        images: Array<ImageModel>): NavDirections = 
        ActionAiProfileSelectGenderFragmentToAiProfilePurchaseFragment(gender, images)
  }
}
