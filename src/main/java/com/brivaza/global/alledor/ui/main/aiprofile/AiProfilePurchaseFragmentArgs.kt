/*
 * Carries a required gender string and an array of processed image models into the purchase
 * screen, and turns them into and out of a Bundle or a SavedStateHandle under the keys "gender"
 * and "images". Each reader checks gender first and images second, so when both are missing the
 * gender error is the one thrown. An absent or null argument ends in IllegalArgumentException, and
 * an array element of another type ends in ClassCastException during the element cast.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.brivaza.global.alledor.ui.main.aiprofile.model.ImageModel

/**
 * The images array makes the data-class equals and hashCode compare by array reference.
 */
data class AiProfilePurchaseFragmentArgs(
  val gender: String,
  val images: Array<ImageModel>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("gender", this.gender)
    result.putParcelableArray("images", this.images as Array<out Parcelable>)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("gender", this.gender)
    result.set("images", this.images)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AiProfilePurchaseFragmentArgs {
      // The class loader is set first so the ImageModel elements can be unparcelled.
      bundle.classLoader = AiProfilePurchaseFragmentArgs::class.java.classLoader
      val __gender : String?
      if (bundle.containsKey("gender")) {
        // getString also returns null when the key holds a value that is not a String, so that
        // case gives the same null error.
        __gender = bundle.getString("gender")
        if (__gender == null) {
          throw IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue")
      }
      val __images : Array<ImageModel>?
      if (bundle.containsKey("images")) {
        @Suppress("DEPRECATION")
        val imagesArray = bundle.getParcelableArray("images")
        val imagesCopy : Array<ImageModel>?
        if (imagesArray != null) {
          // Elements are cast one at a time into a fresh Array<ImageModel>, because the Parcelable
          // array read back cannot be cast as a whole.
          imagesCopy = imagesArray.map { it as ImageModel }.toTypedArray()
        } else {
          imagesCopy = null
        }
        if (imagesCopy == null) {
          throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.")
        }
        __images = imagesCopy
      } else {
        throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
      }
      return AiProfilePurchaseFragmentArgs(__gender, __images)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AiProfilePurchaseFragmentArgs {
      val __gender : String?
      if (savedStateHandle.contains("gender")) {
        __gender = savedStateHandle["gender"]
        if (__gender == null) {
          throw IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue")
      }
      val __images : Array<ImageModel>?
      if (savedStateHandle.contains("images")) {
        val imagesArray = savedStateHandle.get<Array<Parcelable>?>("images")
        val imagesCopy : Array<ImageModel>?
        if (imagesArray != null) {
          // Same element-wise retyping as fromBundle, which works whatever array type the handle
          // stored.
          imagesCopy = imagesArray.map { it as ImageModel }.toTypedArray()
        } else {
          imagesCopy = null
        }
        if (imagesCopy == null) {
          throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value")
        }
        __images = imagesCopy
      } else {
        throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
      }
      return AiProfilePurchaseFragmentArgs(__gender, __images)
    }
  }
}
