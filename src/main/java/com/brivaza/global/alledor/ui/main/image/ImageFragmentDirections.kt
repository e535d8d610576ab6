/*
 * Describes the one navigation action from the image screen to the loading screen, packing prompt,
 * image path, style name, origin and the optional type into a single argument Bundle. Callers go
 * through the companion function, because the outer class cannot be instantiated.
 */
package com.brivaza.global.alledor.ui.main.image

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class ImageFragmentDirections private constructor() {
  data class ActionNavImageToLoadingFragment(
    val prompt: String,
    val imagePath: String,
    val styleName: String,
    val from: String,
    val type: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_image_to_loadingFragment

    /**
     * Builds a fresh Bundle on each read; property names map to snake_case keys, so imagePath
     * becomes "image_path" and styleName becomes "style_name".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("prompt", this.prompt)
        result.putString("image_path", this.imagePath)
        result.putString("style_name", this.styleName)
        result.putString("from", this.from)
        result.putString("type", this.type)
        return result
      }
  }

  companion object {
    fun actionNavImageToLoadingFragment(
      prompt: String,
      imagePath: String,
      styleName: String,
      from: String,
      type: String? = null
    ): NavDirections = ActionNavImageToLoadingFragment(prompt, imagePath, styleName, from, type)
  }
}
