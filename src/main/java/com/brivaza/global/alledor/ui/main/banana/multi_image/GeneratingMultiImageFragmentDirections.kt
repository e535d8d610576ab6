/*
 * Builds the navigation action from the loading screen to the result success screen, carrying one
 * url argument in the Bundle under the key "url".
 */
package com.brivaza.global.alledor.ui.main.banana.multi_image

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class GeneratingMultiImageFragmentDirections private constructor() {
    data class ActionLoadingFragmentToResultSuccessFragment(
        val url: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_loadingFragment_to_resultSuccessFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments.
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    companion object {
        fun actionLoadingFragmentToResultSuccessFragment(url: String): NavDirections =
            ActionLoadingFragmentToResultSuccessFragment(url)
    }
}
