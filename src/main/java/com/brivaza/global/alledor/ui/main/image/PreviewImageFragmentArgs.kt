/*
 * Holds the preview screen's navigation arguments, an array of StyleHome items and a selected
 * index. It converts them to and from a Bundle or a SavedStateHandle under the keys "list" and
 * "position", so each writer and its reader must use the same key names. Neither argument has a
 * default, so both readers throw IllegalArgumentException when a key is missing or the list is
 * null.
 */
package com.brivaza.global.alledor.ui.main.image

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.brivaza.global.alledor.data.dto.home.StyleHome

/**
 * As a data class with an Array property, equals and hashCode compare the array by reference, not
 * by its contents.
 */
data class PreviewImageFragmentArgs(
    val list: Array<StyleHome>,
    val position: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Stored with putParcelableArray, so reading it back yields Array<Parcelable>, which
    // fromBundle maps element by element.
    result.putParcelableArray("list", this.list as Array<Parcelable>)
    result.putInt("position", this.position)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["list"] = this.list
    result["position"] = this.position
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreviewImageFragmentArgs {
      // The class loader is set before reading so the Parcelable elements can be rebuilt as this
      // app's StyleHome class.
      bundle.setClassLoader(PreviewImageFragmentArgs::class.java.classLoader)
      val __list : Array<StyleHome>?
      if (bundle.containsKey("list")) {
        val __array = bundle.getParcelableArray("list")
        if (__array != null) {
          // Each element is cast to StyleHome and copied into a new typed array; an element of any
          // other type throws ClassCastException.
          __list = __array.map { it as StyleHome }.toTypedArray()
        } else {
          throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      if (bundle.containsKey("position")) {
        // getInt returns 0 for an absent key, so the containsKey check is what makes position
        // required.
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return PreviewImageFragmentArgs(__list, __position)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PreviewImageFragmentArgs {
      val __list : Array<StyleHome>?
      if (savedStateHandle.contains("list")) {
        // This reads back whatever toSavedStateHandle stored under "list".
        val __array = savedStateHandle.get<Array<Parcelable>>("list")
        if (__array != null) {
          __list = __array.map { it as StyleHome }.toTypedArray()
        } else {
          throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
      }
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        // Read as Int? so that a stored null is caught by the check below instead of being
        // unboxed.
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return PreviewImageFragmentArgs(__list, __position)
    }
  }
}
