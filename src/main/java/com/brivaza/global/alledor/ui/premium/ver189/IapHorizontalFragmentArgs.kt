/*
 * Carries the two required string arguments, path and from, for the horizontal purchase screen. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "path" and "from". The
 * to-methods write both keys, and the from-methods read them back and reject any missing or null
 * value, so a round trip returns an equal object.
 */
package com.brivaza.global.alledor.ui.premium.ver189

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IapHorizontalFragmentArgs(
    val path: String,
    val from: String
) : NavArgs {
    /**
     * Both values are non-null by type, so fromBundle can always read back what this writes.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IapHorizontalFragmentArgs {
            // Set before any read so the bundle resolves its contents with this class's loader.
            bundle.setClassLoader(IapHorizontalFragmentArgs::class.java.classLoader)
            // Path is checked before from, so a bundle lacking both keys reports only path.
            val path : String?
            if (bundle.containsKey("path")) {
                path = bundle.getString("path")
                if (path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }

            val from : String

            if (bundle.containsKey("from")) {
                // A key that is present but holds null fails with a different message from a key
                // that is absent.
                from = bundle.getString("from")
                    ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
            }

            return IapHorizontalFragmentArgs(path, from)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IapHorizontalFragmentArgs {
            // Same presence and null checks as fromBundle, in the same order, with path first.
            val path: String

            if (savedStateHandle.contains("path") == true) {
                path = savedStateHandle.get<String>("path") ?: throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }

            val from : String

            if (savedStateHandle.contains("from") == true) {
                from = savedStateHandle.get<String>("from") ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
            }

            return IapHorizontalFragmentArgs(path, from)
        }
    }
}
