/*
 * Builds the navigation action to the saved screen, passing a path, an origin string and an
 * optional type in a Bundle.
 */
package com.brivaza.global.alledor.ui.main.banana.multi_image

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class ResultSuccessMultiFragmentDirections private constructor() {
    data class ActionToSavedFragment(
        val path: String,
        val from: String = "",
        val type: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_savedFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("path", this.path)
                result.putString("from", this.from)
                result.putString("type", this.type)
                return result
            }
    }

    companion object {
        /**
         * The factory fixes from to an empty string, so callers set only path and type.
         */
        fun actionToSavedFragment(path: String, type: String?): NavDirections =
            ActionToSavedFragment(path, "", type)
    }
}
