/*
 * Navigation directions for three actions that leave the detail image screen: to prompt editing,
 * to loading, and to the saved screen. Each data class pairs a generated action id with its
 * arguments. The arguments getter builds a new Bundle from the constructor values on every read,
 * so equal values give equal directions, and changes made to a returned Bundle don't flow back.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class ImageResultFragmentDirections {
  data class ActionDetailImageFragmentToEditPromptFragment(
    public val prompt: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_detailImageFragment_to_editPromptFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("prompt", this.prompt)
        return result
      }
  }

  data class ActionDetailImageFragmentToLoadingFragment(
    public val prompt: String,
    public val imagePath: String,
    public val styleName: String,
    public val from: String,
    public val type: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_detailImageFragment_to_loadingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("prompt", this.prompt)
        result.putString("image_path", this.imagePath)
        result.putString("style_name", this.styleName)
        result.putString("from", this.from)
        // A null type is still written under the "type" key, holding null.
        result.putString("type", this.type)
        return result
      }
  }

  data class ActionDetailImageFragmentToSavedFragment(
    public val path: String,
    public val from: String,
    public val type: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_detailImageFragment_to_savedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        result.putString("from", this.from)
        result.putString("type", this.type)
        return result
      }
  }

  public companion object
}
