/*
 * Reads the image screen's only argument, an optional "type" string. It never throws: a missing
 * key or a null value both produce ImageFragmentArgs(null), so an empty Bundle is accepted.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImageFragmentArgs(
    val type: String?
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION", "IFTHENTOWHEN")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageFragmentArgs {
            bundle.classLoader = ImageFragmentArgs::class.java.classLoader
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                __type = null
            }
            return ImageFragmentArgs(__type)
        }
    }
}
