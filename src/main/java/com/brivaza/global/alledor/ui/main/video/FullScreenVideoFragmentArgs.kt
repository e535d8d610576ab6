/*
 * Holds the two required navigation arguments of the full-screen video screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "videoPath" and "position". Both readers
 * throw IllegalArgumentException when a key is missing or the path is null, so no default values
 * exist.
 */
package com.brivaza.global.alledor.ui.main.video

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FullScreenVideoFragmentArgs(
  val videoPath: String,
  val position: Long
) : NavArgs {
  /**
   * fromBundle reads back the same keys that this writes.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("videoPath", this.videoPath)
    result.putLong("position", this.position)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("videoPath", this.videoPath)
    result.set("position", this.position)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FullScreenVideoFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(FullScreenVideoFragmentArgs::class.java.classLoader)
      val __videoPath : String?
      if (bundle.containsKey("videoPath")) {
        __videoPath = bundle.getString("videoPath")
        // A key that is present but holds null is rejected in the same way as a missing key.
        if (__videoPath == null) {
          throw IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoPath\" is missing and does not have an android:defaultValue")
      }
      val __position : Long
      // The key check matters because getLong returns 0 for an absent key, which would otherwise
      // quietly start playback at the beginning.
      if (bundle.containsKey("position")) {
        __position = bundle.getLong("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return FullScreenVideoFragmentArgs(__videoPath, __position)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FullScreenVideoFragmentArgs {
      val __videoPath : String?
      if (savedStateHandle.contains("videoPath")) {
        __videoPath = savedStateHandle["videoPath"]
        if (__videoPath == null) {
          throw IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoPath\" is missing and does not have an android:defaultValue")
      }
      // Nullable here because a SavedStateHandle can store null for this key, unlike
      // Bundle.getLong.
      val __position : Long?
      if (savedStateHandle.contains("position")) {
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return FullScreenVideoFragmentArgs(__videoPath, __position)
    }
  }
}
