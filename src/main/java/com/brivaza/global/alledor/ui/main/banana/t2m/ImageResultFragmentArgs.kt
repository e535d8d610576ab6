/*
 * Rebuilds the result screen's arguments from a Bundle. fromBundle reads the required keys "url",
 * "prompt" and "from" in that order and throws IllegalArgumentException at the first one that is
 * missing or null. "type" is optional: a missing key or a null value both give null. The keys
 * match those written by
 * CreatingImageFragmentDirections.ActionLoadingFragmentToDetailImageFragment. For example, a
 * Bundle with url "a", prompt "b" and from "c" but no type gives ImageResultFragmentArgs("a", "b",
 * "c", null). A Bundle without "from" throws after url and prompt have passed their checks.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImageResultFragmentArgs(
    val url: String,
    val prompt: String,
    val from: String,
    val type: String?
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION", "IFTHENTOWHEN")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageResultFragmentArgs {
            // Sets the class loader before the first read.
            bundle.classLoader = ImageResultFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // Present but null is treated as an error, the same as an absent key.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __prompt : String?
            if (bundle.containsKey("prompt")) {
                __prompt = bundle.getString("prompt")
                if (__prompt == null) {
                    throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prompt\" is missing and does not have an android:defaultValue")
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
            // The only argument that may be left out, so it is read last and never throws.
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                __type = null
            }
            // Arguments are passed in declaration order: url, prompt, from, then type.
            return ImageResultFragmentArgs(__url, __prompt, __from, __type)
        }
    }
}
