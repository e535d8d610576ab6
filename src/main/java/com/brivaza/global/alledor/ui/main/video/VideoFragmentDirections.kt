/*
 * Describes the navigation action from the video screen to the video-creation screen, with its
 * three arguments. The factory in the companion object returns it typed as NavDirections.
 */
package com.brivaza.global.alledor.ui.main.video

import android.os.Bundle

import androidx.navigation.NavDirections

import com.brivaza.global.alledor.R

class VideoFragmentDirections private constructor() {
  data class ActionNavVideoToCreatingVideoFragment(
    val prompt: String,
    val frame: Int,
    val time: Int
  ) : NavDirections {
    /**
     * The action id must match the one declared in the navigation graph.
     */
    override val actionId: Int = R.id.action_nav_video_to_creatingVideoFragment

    /**
     * A new Bundle is built on every read, using the keys "prompt", "frame" and "time".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("prompt", this.prompt)
        result.putInt("frame", this.frame)
        result.putInt("time", this.time)
        return result
      }
  }

  companion object {
    fun actionNavVideoToCreatingVideoFragment(
      prompt: String,
      frame: Int,
      time: Int
    ): NavDirections = ActionNavVideoToCreatingVideoFragment(prompt, frame, time)
  }
}
