/*
 * Builds the navigation step from the loading screen to the image detail screen, pairing the
 * action id with a Bundle of url, prompt, from and the optional type.
 */
package com.brivaza.global.alledor.ui.main.image

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

public class CreatingImageFragmentDirections private constructor() {
  public data class ActionLoadingFragmentToDetailImageFragment(
    public val url: String,
    public val prompt: String,
    public val from: String,
    public val type: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loadingFragment_to_detailImageFragment

    /**
     * Builds a new Bundle on each read, and writes type even when it is null.
     */
    public override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("url", this.url)
      result.putString("prompt", this.prompt)
      result.putString("from", this.from)
      result.putString("type", this.type)
      return result
    }
  }

  public companion object {
    /**
     * Returns the step as NavDirections; type defaults to null, so callers may leave it out.
     */
    public fun actionLoadingFragmentToDetailImageFragment(
      url: String,
      prompt: String,
      from: String,
      type: String? = null,
    ): NavDirections = ActionLoadingFragmentToDetailImageFragment(url, prompt, from, type)
  }
}
