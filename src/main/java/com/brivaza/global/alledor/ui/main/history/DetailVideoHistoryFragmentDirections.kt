/*
 * Builds navigation directions out of the video history detail screen. One action carries no
 * arguments; the other packs a video path and a playback position into a Bundle under the keys
 * "videoPath" and "position", which the receiving destination has to read back with the same keys
 * and types.
 */
package com.brivaza.global.alledor.ui.main.history

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class DetailVideoHistoryFragmentDirections private constructor() {
  data class ActionDetailVideoHistoryFragmentToFullScreenVideoFragment(
    val videoPath: String,
    val position: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailVideoHistoryFragment_to_fullScreenVideoFragment

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        // A new Bundle is built on every read of arguments, so callers never share one instance.
        val result = Bundle()
        result.putString("videoPath", this.videoPath)
        result.putLong("position", this.position)
        return result
      }
  }

  companion object {
    fun actionDetailVideoHistoryFragmentToNavVideo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailVideoHistoryFragment_to_nav_video)

    fun actionDetailVideoHistoryFragmentToFullScreenVideoFragment(videoPath: String,
        position: Long): NavDirections =
        ActionDetailVideoHistoryFragmentToFullScreenVideoFragment(videoPath, position)
  }
}
