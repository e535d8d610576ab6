/*
 * Rebuilds the arguments of the image-creating screen from a navigation Bundle. fromBundle checks
 * four required string keys in a fixed order ("prompt", "image_path", "style_name", "from") and
 * throws IllegalArgumentException at the first one that is absent or holds null. "type" is
 * optional and becomes null. The keys match the Bundle that
 * ImageResultFailFragmentDirections.ActionImageFailFragmentToLoadingFragment writes.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreatingImageFragmentArgs(
    val prompt: String,
    val imagePath: String,
    val styleName: String,
    val from: String,
    val type: String?
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION", "IFTHENTOWHEN")
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatingImageFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = CreatingImageFragmentArgs::class.java.classLoader
            val __prompt : String?
            if (bundle.containsKey("prompt")) {
                __prompt = bundle.getString("prompt")
                // A key that is present but maps to null fails here, so containsKey alone does not
                // satisfy a required argument.
                if (__prompt == null) {
                    throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Checks stop at the first failure, so a Bundle missing both "prompt" and "from"
                // reports only "prompt".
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
            // The optional argument: a missing key and a key stored with a null value both give
            // null.
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                __type = null
            }
            // Only reached when all four required strings are non-null, so the non-null
            // constructor parameters hold.
            return CreatingImageFragmentArgs(__prompt, __imagePath, __styleName, __from, __type)
        }
    }
}
