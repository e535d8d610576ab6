/*
 * Rebuilds the optional type argument of the AI logo screen from a navigation Bundle into an
 * immutable value.
 */
package com.brivaza.global.alledor.ui.main.ailogo

import android.os.Bundle
import androidx.navigation.NavArgs

data class AILogoFragmentArgs(
    val type: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AILogoFragmentArgs {
            bundle.classLoader = AILogoFragmentArgs::class.java.classLoader
            val __type : String?
            __type = if (bundle.containsKey("type")) {
                bundle.getString("type")
            } else {
                null
            }
            return AILogoFragmentArgs(__type)
        }
    }
}
