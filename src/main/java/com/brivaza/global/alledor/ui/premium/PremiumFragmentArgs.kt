/*
 * Wraps the two required string arguments, path and from, for the premium screen under the
 * Navigation NavArgs contract. fromBundle builds an instance from a Bundle. It throws
 * IllegalArgumentException when a key is absent or holds null, so every instance it returns holds
 * two non-null strings. equals, hashCode and toString all read the same two fields.
 */
package com.brivaza.global.alledor.ui.premium

import android.os.Bundle
import androidx.navigation.NavArgs

class PremiumFragmentArgs(
    val path: String,
    val from: String
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances compare by value, so two built from separate bundles with the same strings are
        // equal.
        if (other !is PremiumFragmentArgs) return false

        if (path != other.path) return false
        if (from != other.from) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the two hashes with the multiplier 31; for example, hashes 1 and 2 give 31*1+2 =
        // 33, which keeps it consistent with equals.
        var result = path.hashCode()
        result = 31 * result + from.hashCode()
        return result
    }

    override fun toString(): String {
        return "PremiumFragmentArgs(path=$path, from=$from)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PremiumFragmentArgs {
            // The class loader is set before any read, so the bundle unpacks its values with this
            // class's loader.
            bundle.classLoader = PremiumFragmentArgs::class.java.classLoader
            val __path : String?
            if (bundle.containsKey("path")) {
                __path = bundle.getString("path")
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
            return PremiumFragmentArgs(__path, __from)
        }
    }
}
