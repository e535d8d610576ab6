/*
 * Builds the navigation action from the image screen to the loading screen. It packs prompt, image
 * path, style name, origin and an optional type into a Bundle under the keys shown.
 */
package com.brivaza.global.alledor.ui.main.banana

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class BananaFragmentDirections private constructor() {
    data class ActionNavImageToLoadingFragment(
        val prompt: String = "",
        val imagePath: String = "",
        val styleName: String = "",
        val from: String = "",
        val type: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_image_to_loadingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("prompt", this.prompt)
                result.putString("image_path", this.imagePath)
                result.putString("style_name", this.styleName)
                result.putString("from", this.from)
                result.putString("type", this.type)
                return result
            }
    }

    companion object {
        /**
         * The factory always passes empty strings for imagePath and from, so only prompt,
         * styleName and type vary, and type may be put as null.
         */
        fun actionNavImageToLoadingFragment(
            prompt: String,
            styleName: String,
            type: String?,
        ): NavDirections = ActionNavImageToLoadingFragment(prompt, "", styleName, "", type)
    }
}
