/*
 * Carries one required, non-null string argument, "path", to a navigation destination and converts
 * it to and from Bundle and SavedStateHandle storage. toBundle and toSavedStateHandle write the
 * value under the key "path", and the companion's fromBundle and fromSavedStateHandle read it back
 * under that same key. Reading throws IllegalArgumentException when the key is absent or when it
 * maps to null, so the key must stay identical on both sides.
 */
package com.brivaza.global.alledor.ui.main.image

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EditImageFragmentArgs(val path: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("path", this.path)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("path", this.path)
        return result
    }

    override fun toString(): String {
        return "EditImageFragmentArgs(path=$path)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditImageFragmentArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read
            // from it.
            bundle.classLoader = EditImageFragmentArgs::class.java.classLoader
            // A missing key and a key that is present but holds null both throw, each with its own
            // message.
            if (bundle.containsKey("path")) {
                val path: String?
                path = bundle.getString("path")
                if (path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                } else {
                    return EditImageFragmentArgs(path)
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditImageFragmentArgs {
            val path: String?
            if (savedStateHandle.contains("path")) {
                path = savedStateHandle.get<String>("path")
                if (path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }

            // Only reached with a non-null path, because both failure branches throw first.
            return EditImageFragmentArgs(path)
        }
    }
}
