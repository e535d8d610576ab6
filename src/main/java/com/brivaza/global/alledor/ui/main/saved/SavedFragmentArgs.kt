/*
 * Builds the saved screen's navigation arguments from a Bundle. path and from are required and
 * must not be null, while type is optional.
 */
package com.brivaza.global.alledor.ui.main.saved

import android.os.Bundle
import androidx.navigation.NavArgs

data class SavedFragmentArgs(
  val path: String,
  val from: String,
  val type: String? = null,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SavedFragmentArgs {
      // The bundle uses this class loader when it unparcels values, so they resolve to this app's
      // classes.
      bundle.classLoader = SavedFragmentArgs::class.java.classLoader
      val __path : String?
      if (bundle.containsKey("path")) {
        __path = bundle.getString("path")
        // A key that is present but holds null fails just as a missing key does, with a different
        // message.
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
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
      val __type : String?
      if (bundle.containsKey("type")) {
        // A type key that holds null and a type key that is absent both give null.
        __type = bundle.getString("type")
      } else {
        __type = null
      }
      return SavedFragmentArgs(__path, __from, __type)
    }
  }
}
