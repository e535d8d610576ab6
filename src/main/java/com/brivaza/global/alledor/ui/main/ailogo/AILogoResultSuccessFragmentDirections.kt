/*
 * Describes the single navigation action from the result success screen to the saved screen,
 * carrying the image path as its only argument.
 */
package com.brivaza.global.alledor.ui.main.ailogo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class AILogoResultSuccessFragmentDirections private constructor() {
    data class ActionAiLogoResultSuccessFragmentToAiLogoSavedFragment(
        val path: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_aiLogoResultSuccessFragment_to_aiLogoSavedFragment

        /**
         * Builds a fresh Bundle on each read, keyed by path.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("path", this.path)
                return result
            }
    }

    companion object {
    }
}
