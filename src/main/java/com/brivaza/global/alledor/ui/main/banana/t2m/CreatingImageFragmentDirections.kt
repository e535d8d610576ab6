/*
 * Navigation actions out of the creating screen. Each nested data class pairs a resource action id
 * with a Bundle of string arguments. The detail action writes the keys that
 * ImageResultFragmentArgs.fromBundle reads, and the failure action writes the keys that
 * ImageResultFailFragmentArgs.fromBundle reads.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class CreatingImageFragmentDirections private constructor() {
    /**
     * Carries a result url together with the prompt, origin and optional type.
     */
    data class ActionLoadingFragmentToDetailImageFragment(
        val url: String,
        val prompt: String,
        val from: String,
        val type: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_loadingFragment_to_detailImageFragment

        /**
         * Builds a new Bundle on every access, so callers cannot change the arguments held by this
         * instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("prompt", this.prompt)
                result.putString("from", this.from)
                // A null type is still stored under its key, and the receiving fromBundle turns it
                // back into null.
                result.putString("type", this.type)
                return result
            }
    }

    /**
     * Passes only the prompt and optional type, without url or origin.
     */
    data class ActionLoadingFragmentToResultFailImageFragment(
        val prompt: String,
        val type: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_loadingFragment_to_ResultFailImageFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("prompt", this.prompt)
                result.putString("type", this.type)
                return result
            }
    }

    companion object
}
