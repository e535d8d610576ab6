/*
 * Carries the optional "type" string into the image screen, stored under the key "type" in a
 * Bundle or SavedStateHandle. An absent key yields null instead of an exception, so a screen
 * opened without the argument gets type null.
 */
package com.brivaza.global.alledor.ui.main.image

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImageFragmentArgs(
    val type: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageFragmentArgs {
            bundle.setClassLoader(ImageFragmentArgs::class.java.classLoader)
            // A key present with a null value and a missing key both produce type null.
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                __type = null
            }
            return ImageFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImageFragmentArgs {
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
            } else {
                __type = null
            }
            return ImageFragmentArgs(__type)
        }
    }
}
