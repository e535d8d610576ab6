/*
 * Builds the NavDirections for the two actions leaving the premium screen. The home action carries
 * no arguments. The saved-screen action carries path and from plus an optional type that defaults
 * to null.
 */
package com.brivaza.global.alledor.ui.premium.old

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class PremiumFragmentDirections private constructor() {
    companion object {
        fun actionPremiumFragmentToNavHome(): NavDirections = ActionOnlyNavDirections(R.id.action_premiumFragment_to_nav_home)

        fun actionPremiumFragmentToSavedFragment(
            path: String,
            from: String,
            type: String? = null
        ): NavDirections = ActionPremiumFragmentToSavedFragment(path, from, type)
    }

    /**
     * arguments builds a fresh Bundle on every read. type is written even when null, so the "type"
     * key is present in every bundle this class produces.
     */
    private data class ActionPremiumFragmentToSavedFragment(
        val path: String,
        val from: String,
        val type: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_premiumFragment_to_savedFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("path", this.path)
                result.putString("from", this.from)
                result.putString("type", this.type)
                return result
            }
    }
}
