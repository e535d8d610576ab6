/*
 * Holds the path and from strings that the US premium destination requires, and moves them into
 * and out of a Bundle or a SavedStateHandle keyed by "path" and "from". Construction through
 * either from-method succeeds only when both keys exist with non-null values. Otherwise it throws
 * IllegalArgumentException, and the message tells an absent key apart from a null value.
 */
package com.brivaza.global.alledor.ui.premium.us

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UsPremiumFragmentArgs(
    val path: String,
    val from: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("path", this.path)
        result.putString("from", this.from)
        return result
    }

    /**
     * Uses the same key strings as toBundle, so fromSavedStateHandle can read back what this
     * writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("path", this.path)
        result.set("from", this.from)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UsPremiumFragmentArgs {
            // The class loader is assigned before any containsKey or getString call, since those
            // can trigger unparcelling.
            bundle.setClassLoader(UsPremiumFragmentArgs::class.java.classLoader)
            val path: String?
            if (bundle.containsKey("path")) {
                path = bundle.getString("path")
                if (path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                }
                if (bundle.containsKey("from")) {
                    val from: String? = bundle.getString("from")
                    if (from == null) {
                        throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                    } else {
                        return UsPremiumFragmentArgs(path, from)
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UsPremiumFragmentArgs {
            // This mirrors fromBundle's checks and their order, with period-free error messages
            // and no class loader step.
            val path: String?
            if (savedStateHandle.contains("path")) {
                path = savedStateHandle.get("path")
                if (path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value")
                }
                if (savedStateHandle.contains("from")) {
                    val from: String? = savedStateHandle.get("from")
                    if (from == null) {
                        throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value")
                    } else {
                        return UsPremiumFragmentArgs(path, from)
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
