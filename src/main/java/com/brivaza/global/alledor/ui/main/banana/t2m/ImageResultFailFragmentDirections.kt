/*
 * Navigation actions out of the failure screen. One action passes just the prompt to the editing
 * screen. The other sends all five strings back to the creating screen under the keys
 * CreatingImageFragmentArgs.fromBundle requires, which allows another attempt.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class ImageResultFailFragmentDirections private constructor() {
    /**
     * Its "prompt" key is the only one EditPromptImageFragmentArgs.fromBundle requires.
     */
    data class ActionImageFailFragmentToEditPromptFragment(
        val prompt: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_ImageFailFragment_to_editPromptFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("prompt", this.prompt)
                return result
            }
    }

    /**
     * imagePath and styleName are written as "image_path" and "style_name", the exact keys the
     * creating screen's fromBundle looks up.
     */
    data class ActionImageFailFragmentToLoadingFragment(
        val prompt: String,
        val imagePath: String,
        val styleName: String,
        val from: String,
        val type: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_ImageFailFragment_to_loadingFragment

        /**
         * Creates a new Bundle on each read, and a null type is stored under its key.
         */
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

    companion object
}
