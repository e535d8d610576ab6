/*
 * Carries the single timePerFrame string for the edit screen and converts it to and from a Bundle
 * or a SavedStateHandle under the key "timePerFrame". Both readers throw IllegalArgumentException
 * when the key is missing or maps to null, so an instance they return always holds a string.
 */
package com.brivaza.global.alledor.ui.main.video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditVideoFragmentArgs(
    val timePerFrame: String
) : NavArgs {
    /**
     * The key written here is the one fromBundle requires, and a Bundle without it fails to
     * restore.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("timePerFrame", this.timePerFrame)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("timePerFrame", this.timePerFrame)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditVideoFragmentArgs {
            // The class loader is set before reading so the bundle's contents unpack with this
            // app's classes.
            bundle.classLoader = EditVideoFragmentArgs::class.java.classLoader
            val __timePerFrame : String?
            if (bundle.containsKey("timePerFrame")) {
                __timePerFrame = bundle.getString("timePerFrame")
                // The key exists at this point, so null can only come from a stored null, and that
                // is rejected.
                if (__timePerFrame == null) {
                    throw IllegalArgumentException("Argument \"timePerFrame\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"timePerFrame\" is missing and does not have an android:defaultValue")
            }
            return EditVideoFragmentArgs(__timePerFrame)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditVideoFragmentArgs {
            val __timePerFrame : String?
            if (savedStateHandle.contains("timePerFrame")) {
                // A present key may still map to null in the handle, which is why the null check
                // follows the lookup.
                __timePerFrame = savedStateHandle["timePerFrame"]
                if (__timePerFrame == null) {
                    throw IllegalArgumentException("Argument \"timePerFrame\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"timePerFrame\" is missing and does not have an android:defaultValue")
            }
            return EditVideoFragmentArgs(__timePerFrame)
        }
    }
}
