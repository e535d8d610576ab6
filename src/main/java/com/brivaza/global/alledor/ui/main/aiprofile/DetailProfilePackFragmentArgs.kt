/*
 * Converts the pack title and image list to and from a Bundle; toBundle and fromBundle share the
 * keys "title" and "images", so renaming one side alone breaks the round trip.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/** Arguments of DetailProfilePackFragment, read under the keys MainAiProfileFragmentDirections writes. */
data class DetailProfilePackFragmentArgs(
    val title: String,
    val images: Array<String>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putStringArray("images", this.images)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailProfilePackFragmentArgs {
            bundle.setClassLoader(DetailProfilePackFragmentArgs::class.java.classLoader)
            // Both arguments are required: a missing or null value throws IllegalArgumentException
            // instead of falling back to a default.
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing or null")
            val images = bundle.getStringArray("images")
                ?: throw IllegalArgumentException("Required argument \"images\" is missing or null")
            return DetailProfilePackFragmentArgs(title, images)
        }
    }
}
