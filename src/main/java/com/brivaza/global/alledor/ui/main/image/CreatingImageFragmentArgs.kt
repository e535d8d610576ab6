/*
 * Carries the five navigation arguments of the image-creation screen and converts them to and from
 * a Bundle or a SavedStateHandle. prompt, imagePath, styleName and from are required and non-null,
 * while type is optional and defaults to null. Both writers and both readers use the same
 * snake_case keys, such as image_path for imagePath, so a renamed key must change in all four
 * methods. Because it is a data class, it gains equals, hashCode and copy over all five fields.
 */
package com.brivaza.global.alledor.ui.main.image

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreatingImageFragmentArgs(
  public val prompt: String,
  public val imagePath: String,
  public val styleName: String,
  public val from: String,
  public val type: String? = null
) : NavArgs {
  /**
   * Writes every field, including type even when it is null, so a later fromBundle finds the key
   * present and reads null back.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("prompt", this.prompt)
    result.putString("image_path", this.imagePath)
    result.putString("style_name", this.styleName)
    result.putString("from", this.from)
    result.putString("type", this.type)
    return result
  }

  /**
   * Mirrors toBundle with the same keys, for code that reads its arguments from a
   * SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("prompt", this.prompt)
    result.set("image_path", this.imagePath)
    result.set("style_name", this.styleName)
    result.set("from", this.from)
    result.set("type", this.type)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreatingImageFragmentArgs {
      // Sets the class loader before any read, so the Bundle contents can be unparcelled with this
      // app's classes.
      bundle.setClassLoader(CreatingImageFragmentArgs::class.java.classLoader)
      val __prompt : String?
      if (bundle.containsKey("prompt")) {
        __prompt = bundle.getString("prompt")
        if (__prompt == null) {
          throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prompt\" is missing and does not have an android:defaultValue")
      }
      val __imagePath : String?
      if (bundle.containsKey("image_path")) {
        __imagePath = bundle.getString("image_path")
        if (__imagePath == null) {
          throw IllegalArgumentException("Argument \"image_path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"image_path\" is missing and does not have an android:defaultValue")
      }
      val __styleName : String?
      if (bundle.containsKey("style_name")) {
        __styleName = bundle.getString("style_name")
        if (__styleName == null) {
          throw IllegalArgumentException("Argument \"style_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"style_name\" is missing and does not have an android:defaultValue")
      }
      val __from : String?
      if (bundle.containsKey("from")) {
        __from = bundle.getString("from")
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
      }
      // type is the only optional argument, and a missing key and a stored null both give null.
      // For example, a bundle holding just prompt, image_path, style_name and from yields type ==
      // null.
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        __type = null
      }
      return CreatingImageFragmentArgs(__prompt, __imagePath, __styleName, __from, __type)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatingImageFragmentArgs {
      // Applies the same checks as fromBundle with the same keys, but reads each value through the
      // typed get and then tests it for null, with no class loader step.
      val __prompt : String?
      if (savedStateHandle.contains("prompt")) {
        __prompt = savedStateHandle["prompt"]
        if (__prompt == null) {
          throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prompt\" is missing and does not have an android:defaultValue")
      }
      val __imagePath : String?
      if (savedStateHandle.contains("image_path")) {
        __imagePath = savedStateHandle["image_path"]
        if (__imagePath == null) {
          throw IllegalArgumentException("Argument \"image_path\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"image_path\" is missing and does not have an android:defaultValue")
      }
      val __styleName : String?
      if (savedStateHandle.contains("style_name")) {
        __styleName = savedStateHandle["style_name"]
        if (__styleName == null) {
          throw IllegalArgumentException("Argument \"style_name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"style_name\" is missing and does not have an android:defaultValue")
      }
      val __from : String?
      if (savedStateHandle.contains("from")) {
        __from = savedStateHandle["from"]
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
      } else {
        __type = null
      }
      return CreatingImageFragmentArgs(__prompt, __imagePath, __styleName, __from, __type)
    }
  }
}
