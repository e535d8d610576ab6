/*
 * Builds the navigation action from the pack detail screen to the slide image screen, carrying a
 * position and an image array. The outer class cannot be instantiated; callers use the companion
 * factory, which returns the private action as plain NavDirections.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class DetailProfilePackFragmentDirections private constructor() {
  private data class ActionDetailProfilePackFragmentToSlideImageProfilePackFragment(
    public val position: Int,
    public val images: Array<String>,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_detailProfilePackFragment_to_slideImageProfilePackFragment

    /**
     * A new Bundle is built on every read, with the keys "position" and "images".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putStringArray("images", this.images)
        return result
      }
  }

  public companion object {
    public fun actionDetailProfilePackFragmentToSlideImageProfilePackFragment(position: Int,
        images: Array<String>): NavDirections =
        ActionDetailProfilePackFragmentToSlideImageProfilePackFragment(position, images)
  }
}
