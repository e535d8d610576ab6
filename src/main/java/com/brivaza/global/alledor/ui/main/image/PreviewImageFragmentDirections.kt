/*
 * Builds the navigation request from the preview screen to the image destination, carrying an
 * optional type string.
 */
package com.brivaza.global.alledor.ui.main.image

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class PreviewImageFragmentDirections private constructor() {
  companion object {
    fun actionPreviewFragmentToNavImage(type: String? = null): NavDirections =
        ActionPreviewFragmentToNavImage(type)
  }

  data class ActionPreviewFragmentToNavImage(
    val type: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_previewFragment_to_nav_image

    /**
     * A fresh Bundle is built on each read, and a null type is still stored under the "type" key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }
}
