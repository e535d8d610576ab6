/*
 * Converts the three string arguments of the video result screen to and from the two containers
 * the Navigation library uses, a Bundle and a SavedStateHandle. The two write methods store each
 * property under a fixed key, and the two companion readers look up the same keys. The readers
 * throw IllegalArgumentException when a key is absent or holds null, so the key strings
 * "outputPath", "timePerFrame" and "rootPrompt" must match on both sides. All three values are
 * kept as strings, timePerFrame included.
 */
package com.brivaza.global.alledor.ui.main.video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All three properties are non-null and have no defaults, so every navigation into this screen has
 * to supply each one.
 */
data class VideoResultFragmentArgs(
  val outputPath: String,
  val timePerFrame: String,
  val rootPrompt: String
) : NavArgs {
  /**
   * Writes the keys that fromBundle reads back, so a round trip through this method and fromBundle
   * gives an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("outputPath", this.outputPath)
    result.putString("timePerFrame", this.timePerFrame)
    result.putString("rootPrompt", this.rootPrompt)
    return result
  }

  /**
   * Writes the keys that fromSavedStateHandle reads back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("outputPath", this.outputPath)
    result.set("timePerFrame", this.timePerFrame)
    result.set("rootPrompt", this.rootPrompt)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoResultFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read, so
      // unparcelling uses the app's loader.
      bundle.setClassLoader(VideoResultFragmentArgs::class.java.classLoader)
      // containsKey separates an absent key from a key present with a null value, and each case
      // has its own message. For example, putString("outputPath", null) reports "marked as
      // non-null", while leaving the key out reports "missing".
      val __outputPath : String?
      if (bundle.containsKey("outputPath")) {
        __outputPath = bundle.getString("outputPath")
        if (__outputPath == null) {
          throw IllegalArgumentException("Argument \"outputPath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"outputPath\" is missing and does not have an android:defaultValue")
      }
      // The arguments are checked in a fixed order, so if several are bad, only the first failing
      // one is reported.
      val __timePerFrame : String?
      if (bundle.containsKey("timePerFrame")) {
        __timePerFrame = bundle.getString("timePerFrame")
        if (__timePerFrame == null) {
          throw IllegalArgumentException("Argument \"timePerFrame\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"timePerFrame\" is missing and does not have an android:defaultValue")
      }
      val __rootPrompt : String?
      if (bundle.containsKey("rootPrompt")) {
        __rootPrompt = bundle.getString("rootPrompt")
        if (__rootPrompt == null) {
          throw IllegalArgumentException("Argument \"rootPrompt\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rootPrompt\" is missing and does not have an android:defaultValue")
      }
      // Each null check above throws, so the values reach this line as non-null and are passed
      // straight to the constructor.
      return VideoResultFragmentArgs(__outputPath, __timePerFrame, __rootPrompt)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoResultFragmentArgs {
      // Follows the same missing-versus-null rules as fromBundle, with a lookup on the handle
      // instead of the bundle.
      val __outputPath : String?
      if (savedStateHandle.contains("outputPath")) {
        __outputPath = savedStateHandle["outputPath"]
        if (__outputPath == null) {
          throw IllegalArgumentException("Argument \"outputPath\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"outputPath\" is missing and does not have an android:defaultValue")
      }
      val __timePerFrame : String?
      if (savedStateHandle.contains("timePerFrame")) {
        __timePerFrame = savedStateHandle["timePerFrame"]
        if (__timePerFrame == null) {
          throw IllegalArgumentException("Argument \"timePerFrame\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"timePerFrame\" is missing and does not have an android:defaultValue")
      }
      val __rootPrompt : String?
      if (savedStateHandle.contains("rootPrompt")) {
        __rootPrompt = savedStateHandle["rootPrompt"]
        if (__rootPrompt == null) {
          throw IllegalArgumentException("Argument \"rootPrompt\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rootPrompt\" is missing and does not have an android:defaultValue")
      }
      return VideoResultFragmentArgs(__outputPath, __timePerFrame, __rootPrompt)
    }
  }
}
