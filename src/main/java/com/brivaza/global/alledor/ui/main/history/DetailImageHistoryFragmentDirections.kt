package com.brivaza.global.alledor.ui.main.history

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

/**
 * Re-create actions of the image history detail screen: back to the image flow or to image-to-art.
 */
class DetailImageHistoryFragmentDirections private constructor() {
  companion object {
    fun actionDetailHistoryFragmentToNavImage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailHistoryFragment_to_nav_image)

    fun actionDetailHistoryFragmentToImageToArtFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailHistoryFragment_to_imageToArtFragment)
  }
}
