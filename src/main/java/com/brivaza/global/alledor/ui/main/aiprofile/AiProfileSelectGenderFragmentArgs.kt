/*
 * Holds the single required navigation argument, an array of ImageModel, and converts it to and
 * from a Bundle or SavedStateHandle under the key "images". Both readers throw
 * IllegalArgumentException when the key is missing or its value is null. They rebuild a typed
 * array by casting each stored Parcelable element. equals and hashCode compare array contents,
 * because the data class defaults would compare array references.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.brivaza.global.alledor.ui.main.aiprofile.model.ImageModel

data class AiProfileSelectGenderFragmentArgs(
  val images: Array<ImageModel>
) : NavArgs {
  /**
   * Stores the array as a Parcelable array, which is the form fromBundle reads back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("images", this.images)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("images", this.images)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AiProfileSelectGenderFragmentArgs {
      // Sets the class loader so the ImageModel parcelables can be unmarshalled with the app's
      // classes.
      bundle.setClassLoader(AiProfileSelectGenderFragmentArgs::class.java.classLoader)
      val __images : Array<ImageModel>?
      if (bundle.containsKey("images")) {
        val __array = bundle.getParcelableArray("images")
        __images = if (__array != null) {
          // Copies the elements into a typed Array<ImageModel>. An element that is not an
          // ImageModel throws ClassCastException.
          Array<ImageModel>(__array.size) {__array[it] as ImageModel}
        } else {
          null
        }
        // A present key with a null value is rejected just like a missing key.
        if (__images == null) {
          throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
      }
      return AiProfileSelectGenderFragmentArgs(__images)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AiProfileSelectGenderFragmentArgs {
      val __images : Array<ImageModel>?
      if (savedStateHandle.contains("images")) {
        // toSavedStateHandle stores the ImageModel array itself, so it is read back as
        // Array<Parcelable> and each element is cast.
        val __array = savedStateHandle.get<Array<Parcelable>>("images")
        __images = if (__array != null) {
          Array<ImageModel>(__array.size) {__array[it] as ImageModel}
        } else {
          null
        }
        if (__images == null) {
          throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
      }
      return AiProfileSelectGenderFragmentArgs(__images)
    }
  }

  /**
   * Two args are equal when they have the same class and their arrays hold equal elements in the
   * same order. For example, two separate arrays holding the same images compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as AiProfileSelectGenderFragmentArgs

    if (!images.contentEquals(other.images)) return false

    return true
  }

  /**
   * Uses a content hash so it stays consistent with the content-based equals above.
   */
  override fun hashCode(): Int {
    return images.contentHashCode()
  }
}
