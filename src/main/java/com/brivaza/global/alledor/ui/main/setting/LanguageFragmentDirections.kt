/*
 * Builds the navigation actions that leave the language screen: one to home with no arguments, and
 * one to the image destination that carries an optional type string.
 */
package com.brivaza.global.alledor.ui.main.setting

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class LanguageFragmentDirections private constructor() {
  public data class ActionLanguageFragmentToNavImage(
    public val type: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_languageFragment_to_nav_image

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "type" key is written even when type is null, so the receiving screen always finds
        // the entry.
        result.putString("type", this.type)
        return result
      }
  }

  public companion object {
    public fun actionLanguageFragmentToNavHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_languageFragment_to_nav_home)

    public fun actionLanguageFragmentToNavImage(type: String? = null): NavDirections =
        ActionLanguageFragmentToNavImage(type)
  }
}
