/*
 * Navigation directions from the saved screen to the preview screen, carrying an array of
 * StyleHome and a starting position.
 */
package com.brivaza.global.alledor.ui.main.saved

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.StyleHome

class SavedFragmentDirections private constructor() {
  data class ActionNavigationSavedToPreviewFragment(
    val list: Array<StyleHome>,
    val position: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_saved_to_previewFragment

    /**
     * Built anew on each read; the array goes under "list" and the index under "position".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("list", this.list)
        result.putInt("position", this.position)
        return result
      }
  }

  companion object {
    fun actionNavigationSavedToPreviewFragment(list: Array<StyleHome>, position: Int): NavDirections
        = ActionNavigationSavedToPreviewFragment(list, position)
  }
}
