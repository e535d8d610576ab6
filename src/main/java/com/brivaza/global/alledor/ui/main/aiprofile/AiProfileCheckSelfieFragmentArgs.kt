/*
 * Carries two required arrays, picked images and processed image models, into the selfie-check
 * screen, and turns them into and out of a Bundle or a SavedStateHandle under the keys "images"
 * and "processedImages". toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, so a reader must use the same key names the writer used. Both readers
 * throw IllegalArgumentException for a missing key or a null array, so every instance they build
 * holds two non-null arrays.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.esafirm.imagepicker.model.Image
import com.brivaza.global.alledor.ui.main.aiprofile.model.ImageModel

/**
 * Because both properties are arrays, the data-class equals and hashCode compare them by
 * reference, not by their elements.
 */
data class AiProfileCheckSelfieFragmentArgs(
  val images: Array<Image>,
  val processedImages: Array<ImageModel>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The cast lets the array be stored as a Parcelable array, and fromBundle casts each element
    // back to Image when reading it.
    result.putParcelableArray("images", this.images as Array<out Parcelable>)
    result.putParcelableArray("processedImages", this.processedImages as Array<out Parcelable>)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The handle keeps the typed arrays as they are, with no conversion step.
    result.set("images", this.images)
    result.set("processedImages", this.processedImages)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AiProfileCheckSelfieFragmentArgs {
      // The class loader must be set before any read, so the bundle can rebuild Image and
      // ImageModel elements from the app's own classes.
      bundle.classLoader = AiProfileCheckSelfieFragmentArgs::class.java.classLoader
      val __images : Array<Image>?
      if (bundle.containsKey("images")) {
        @Suppress("DEPRECATION")
        val imagesArray = bundle.getParcelableArray("images")
        val imagesCopy : Array<Image>?
        if (imagesArray != null) {
          // getParcelableArray returns an Array<Parcelable>, which cannot be cast straight to
          // Array<Image>, so each element is cast on its own into a new array; an element of
          // another type throws ClassCastException here.
          imagesCopy = imagesArray.map { it as Image }.toTypedArray()
        } else {
          imagesCopy = null
        }
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (imagesCopy == null) {
          throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.")
        }
        __images = imagesCopy
      } else {
        throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
      }
      val __processedImages : Array<ImageModel>?
      if (bundle.containsKey("processedImages")) {
        @Suppress("DEPRECATION")
        val processedImagesArray = bundle.getParcelableArray("processedImages")
        val processedImagesCopy : Array<ImageModel>?
        if (processedImagesArray != null) {
          // Same element-by-element cast as for images; a non-ImageModel element throws
          // ClassCastException.
          processedImagesCopy = processedImagesArray.map { it as ImageModel }.toTypedArray()
        } else {
          processedImagesCopy = null
        }
        if (processedImagesCopy == null) {
          throw IllegalArgumentException("Argument \"processedImages\" is marked as non-null but was passed a null value.")
        }
        __processedImages = processedImagesCopy
      } else {
        throw IllegalArgumentException("Required argument \"processedImages\" is missing and does not have an android:defaultValue")
      }
      return AiProfileCheckSelfieFragmentArgs(__images, __processedImages)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AiProfileCheckSelfieFragmentArgs {
      val __images : Array<Image>?
      if (savedStateHandle.contains("images")) {
        // The value is read as Array<Parcelable> and retyped element by element, so it does not
        // matter which array type the handle holds.
        val imagesArray = savedStateHandle.get<Array<Parcelable>?>("images")
        val imagesCopy : Array<Image>?
        if (imagesArray != null) {
          imagesCopy = imagesArray.map { it as Image }.toTypedArray()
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
      val __processedImages : Array<ImageModel>?
      if (savedStateHandle.contains("processedImages")) {
        val processedImagesArray = savedStateHandle.get<Array<Parcelable>?>("processedImages")
        val processedImagesCopy : Array<ImageModel>?
        if (processedImagesArray != null) {
          processedImagesCopy = processedImagesArray.map { it as ImageModel }.toTypedArray()
        } else {
          processedImagesCopy = null
        }
        if (processedImagesCopy == null) {
          throw IllegalArgumentException("Argument \"processedImages\" is marked as non-null but was passed a null value")
        }
        __processedImages = processedImagesCopy
      } else {
        throw IllegalArgumentException("Required argument \"processedImages\" is missing and does not have an android:defaultValue")
      }
      return AiProfileCheckSelfieFragmentArgs(__images, __processedImages)
    }
  }
}
