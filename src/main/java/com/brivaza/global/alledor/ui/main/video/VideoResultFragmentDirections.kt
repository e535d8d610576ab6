/*
 * Builds the NavDirections for each navigation action leaving the video result screen. The
 * companion's factory functions are the only public entry, since the constructor is private. Each
 * function wraps its arguments in a private data class that pairs a generated action id with an
 * argument Bundle. The add-music action has no arguments and uses ActionOnlyNavDirections instead.
 * The Bundle keys must match the argument names the target destinations read back.
 */
package com.brivaza.global.alledor.ui.main.video

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class VideoResultFragmentDirections private constructor() {
  /**
   * type defaults to null, and putString below still writes the key. The "type" key is therefore
   * always present, holding null when the caller left it out.
   */
  private data class ActionVideoResultFragmentToSavedFragment(
    val path: String,
    val from: String,
    val type: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_videoResultFragment_to_savedFragment

    /**
     * A getter, so a new Bundle is built from the current properties each time arguments is read;
     * nothing is cached.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        result.putString("from", this.from)
        result.putString("type", this.type)
        return result
      }
  }

  /**
   * Only timePerFrame is forwarded from this screen's arguments to the edit screen, and it stays a
   * string.
   */
  private data class ActionVideoResultFragmentToEditVideoFragment(
    val timePerFrame: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_videoResultFragment_to_editVideoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("timePerFrame", this.timePerFrame)
        return result
      }
  }

  /**
   * The non-US, US and generic premium actions carry the same path and from pair and differ only
   * in action id. Which one is used is up to the caller.
   */
  private data class ActionVideoResultFragmentToNonUsPremiumFragment(
    val path: String,
    val from: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_videoResultFragment_to_nonUsPremiumFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        result.putString("from", this.from)
        return result
      }
  }

  private data class ActionVideoResultFragmentToUsPremiumFragment(
    val path: String,
    val from: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_videoResultFragment_to_usPremiumFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        result.putString("from", this.from)
        return result
      }
  }

  private data class ActionVideoResultFragmentToPremiumFragment(
    val path: String,
    val from: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_videoResultFragment_to_premiumFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        result.putString("from", this.from)
        return result
      }
  }

  /**
   * position is stored with putLong, so the target has to read it as a long.
   */
  private data class ActionVideoResultFragmentToFullScreenVideoFragment(
    val videoPath: String,
    val position: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.action_videoResultFragment_to_fullScreenVideoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("videoPath", this.videoPath)
        result.putLong("position", this.position)
        return result
      }
  }

  companion object {
    /**
     * Leaving type out yields a Bundle whose "type" entry is null.
     */
    fun actionVideoResultFragmentToSavedFragment(
      path: String,
      from: String,
      type: String? = null,
    ): NavDirections = ActionVideoResultFragmentToSavedFragment(path, from, type)

    fun actionVideoResultFragmentToEditVideoFragment(timePerFrame: String):
        NavDirections = ActionVideoResultFragmentToEditVideoFragment(timePerFrame)

    /**
     * Carries only the action id; ActionOnlyNavDirections supplies an empty arguments Bundle.
     */
    fun actionVideoResultFragmentToAddMusicFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_videoResultFragment_to_addMusicFragment)

    fun actionVideoResultFragmentToNonUsPremiumFragment(path: String, from: String):
        NavDirections = ActionVideoResultFragmentToNonUsPremiumFragment(path, from)

    fun actionVideoResultFragmentToUsPremiumFragment(path: String, from: String):
        NavDirections = ActionVideoResultFragmentToUsPremiumFragment(path, from)

    fun actionVideoResultFragmentToPremiumFragment(path: String, from: String): NavDirections =
        ActionVideoResultFragmentToPremiumFragment(path, from)

    fun actionVideoResultFragmentToFullScreenVideoFragment(videoPath: String, position: Long):
        NavDirections = ActionVideoResultFragmentToFullScreenVideoFragment(videoPath, position)
  }
}
