/*
 * Turns a navigation Bundle into a typed argument holder for the signature screen, carrying one
 * optional type string.
 */
package com.brivaza.global.alledor.ui.main.aisignature

import android.os.Bundle
import androidx.navigation.NavArgs

data class AISignatureFragmentArgs(
    val type: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AISignatureFragmentArgs {
            bundle.setClassLoader(AISignatureFragmentArgs::class.java.classLoader)
            // A missing key and a stored null both yield null.
            val type = if (bundle.containsKey("type")) {
                bundle.getString("type")
            } else {
                null
            }
            return AISignatureFragmentArgs(type)
        }
    }
}
