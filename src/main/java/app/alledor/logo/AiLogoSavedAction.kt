/*
 * A navigation action from the success screen to the saved screen that carries the logo's file
 * path.
 */
package app.alledor.logo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alledor.aigenerator.aifilter.aieditor.R

data class AiLogoSavedAction(
  public val path: String
) : NavDirections {
  override public val actionId: Int = R.id.action_aiLogoResultSuccessFragment_to_aiLogoSavedFragment

  /**
   * A new Bundle is built on each read, with the path stored under the key "path".
   */
  override public val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("path", this.path)
      return result
    }

  override fun toString(): String = "ActionAiLogoResultSuccessFragmentToAiLogoSavedFragment(path=" + path + ")"
}
