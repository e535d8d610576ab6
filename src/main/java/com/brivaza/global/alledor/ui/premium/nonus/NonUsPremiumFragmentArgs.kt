/*
 * Holds the two required string arguments, path and from, for the non-US premium screen, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "path" and "from". The
 * to-methods write both values. The from-methods read them back and throw IllegalArgumentException
 * on a missing key or a null value, so a round trip through either container gives an equal
 * instance.
 */
package com.brivaza.global.alledor.ui.premium.nonus

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NonUsPremiumFragmentArgs(
    val path: String,

    val from: String
) : NavArgs {
    /**
     * Both keys are always written, and fromBundle reads exactly these names, so renaming a key
     * here without renaming it there breaks reading.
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
        fun fromBundle(bundle: Bundle): NonUsPremiumFragmentArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read.
            bundle.classLoader = NonUsPremiumFragmentArgs::class.java.classLoader
            val __path : String?
            if (bundle.containsKey("path")) {
                __path = bundle.getString("path")
                // A key that is present but holds null is rejected just like a missing key,
                // because the property is non-null.
                if (__path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            // from is read only after path has passed its checks, so when both are missing the
            // error names path.
            val __from : String?
            if (bundle.containsKey("from")) {
                __from = bundle.getString("from")
                if (__from == null) {
                    throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
            }
            return NonUsPremiumFragmentArgs(__path, __from)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NonUsPremiumFragmentArgs {
            // Applies the same presence and null checks as fromBundle, so both sources reject the
            // same inputs with matching messages.
            val __path : String?
            if (savedStateHandle.contains("path")) {
                __path = savedStateHandle["path"]
                if (__path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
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
            return NonUsPremiumFragmentArgs(__path, __from)
        }
    }
}
