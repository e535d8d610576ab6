/*
 * Carries the two required string arguments, path and from, between navigation and the fragment.
 * It can be read from a Bundle or a SavedStateHandle and written back to either. Both readers
 * check path first and then from, and throw IllegalArgumentException when a key is missing or its
 * value is null. Input with a bad key therefore fails on the first bad key, and the message names
 * that key.
 */
package com.brivaza.global.alledor.ui.premium.ver189

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IapVerticalFragmentArgs(val path: String, val from: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IapVerticalFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = IapVerticalFragmentArgs::class.java.classLoader
            // Presence is checked separately from null, so an absent key and a key stored as null
            // give different messages.
            if (!bundle.containsKey("path")) {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            val path = bundle.getString("path")
                ?: throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("from")) {
                throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
            }
            val from = bundle.getString("from")
                ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
            return IapVerticalFragmentArgs(path, from)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IapVerticalFragmentArgs {
            // These are the same checks as in fromBundle, run against the handle. Its generic
            // getter yields String?, so a value that is not a String is not caught here.
            if (!savedStateHandle.contains("path")) {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            val path: String? = savedStateHandle["path"]
            if (path == null) {
                throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("from")) {
                throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
            }
            val from: String? = savedStateHandle["from"]
            if (from == null) {
                throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value")
            }
            return IapVerticalFragmentArgs(path, from)
        }
    }

    /**
     * toBundle and toSavedStateHandle write the same two keys the readers require, so a round trip
     * rebuilds an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("path", this.path)
        result.putString("from", this.from)
        return result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("path", this.path)
        result.set("from", this.from)
        return result
    }
}
