/*
 * Carries the two required string arguments, path and from, for a navigation destination, and
 * converts them to and from a Bundle or a SavedStateHandle under the same keys. The to-methods
 * write both values. The from-methods read them back and throw IllegalArgumentException when a key
 * is absent or holds null. So a toBundle then fromBundle round trip gives back an equal instance.
 */
package com.brivaza.global.alledor.ui.premium.old

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PremiumFragmentArgs(
    val path: String,
    val from: String
) : NavArgs {
    /**
     * The keys written here must match the strings fromBundle looks up, or reading the bundle back
     * fails with the missing-argument error.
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
        fun fromBundle(bundle: Bundle): PremiumFragmentArgs {
            // This is set before the first read, because reading may unparcel the bundle's
            // contents with this loader.
            bundle.setClassLoader(PremiumFragmentArgs::class.java.classLoader)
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
                        return PremiumFragmentArgs(path, from)
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PremiumFragmentArgs {
            // This applies the same presence-then-null checks, in the same order, as fromBundle.
            // Its messages differ only by lacking the trailing period.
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
                        return PremiumFragmentArgs(path, from)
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
