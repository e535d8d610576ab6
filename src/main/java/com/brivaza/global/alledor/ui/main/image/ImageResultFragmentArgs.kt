/*
 * Holds the four arguments of the image result screen and converts them to and from the two
 * containers Android navigation uses, a Bundle and a SavedStateHandle. The to-methods write each
 * property under a fixed string key, and the companion's from-methods read those same keys back,
 * so key names must match in both directions. Reading requires url, prompt and from to be present
 * and non-null, and throws IllegalArgumentException otherwise. The optional type falls back to
 * null.
 */
package com.brivaza.global.alledor.ui.main.image

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only type may be null. Both parsing paths below reject a null or missing url, prompt or from.
 */
data class ImageResultFragmentArgs(
    val url: String,
    val prompt: String,
    val from: String,
    val type: String? = null
) : NavArgs {

    /**
     * Uses the same keys that fromBundle reads, so a bundle made here always parses back to an
     * equal object.
     */
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("url", url)
            putString("prompt", prompt)
            putString("from", from)
            // A null type is still written as an entry, so the "type" key is present and
            // fromBundle reads it back as null.
            putString("type", type)
        }


    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild an equal object from the
     * result.
     */
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("url", url)
            set("prompt", prompt)
            set("from", from)
            set("type", type)
        }


    companion object {


        @JvmStatic fun fromBundle(bundle: Bundle): ImageResultFragmentArgs {
            // The class loader is set before any read so that values unparcelled from the bundle
            // resolve through this class's loader.
            bundle.setClassLoader(ImageResultFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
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
            // type has no error path. An absent key and a stored null both give null.
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                __type = null
            }
            // The checks above leave the three required locals non-null, so they smart-cast from
            // String? to the String constructor parameters.
            return ImageResultFragmentArgs(__url, __prompt, __from, __type)
        }


        /**
         * Applies the same presence and null rules as fromBundle, reading through the handle's
         * typed get. Only the exception messages differ, by a trailing period.
         */
        @JvmStatic fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImageResultFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __prompt : String?
            if (savedStateHandle.contains("prompt")) {
                __prompt = savedStateHandle["prompt"]
                if (__prompt == null) {
                    throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prompt\" is missing and does not have an android:defaultValue")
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
                // The handle's generic get is inferred here as String?, matching the optional
                // type.
                __type = savedStateHandle["type"]
            } else {
                __type = null
            }
            return ImageResultFragmentArgs(__url, __prompt, __from, __type)
        }
    }
}
