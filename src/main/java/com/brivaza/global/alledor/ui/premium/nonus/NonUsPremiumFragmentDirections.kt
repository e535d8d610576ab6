/*
 * Builds the navigation actions that leave the non-US premium screen: one to home with no
 * arguments, and one to the saved screen carrying path, from and an optional type. The class
 * cannot be instantiated, so callers use the companion factories.
 */
package com.brivaza.global.alledor.ui.premium.nonus

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class NonUsPremiumFragmentDirections private constructor() {
    data class ActionNonUsPremiumFragmentToSavedFragment(
        val path: String,
        val from: String,
        val type: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_nonUsPremiumFragment_to_savedFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("path", this.path)
                result.putString("from", this.from)
                // type may be null, and the key is still written, so the receiving side always
                // finds "type" in the bundle.
                result.putString("type", this.type)
                return result
            }
    }

    companion object {
        fun actionNonUsPremiumFragmentToNavHome(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nonUsPremiumFragment_to_nav_home)

        /**
         * type defaults to null, so callers can pass only path and from.
         */
        fun actionNonUsPremiumFragmentToSavedFragment(
            path: String,
            from: String,
            type: String? = null
        ): NavDirections = ActionNonUsPremiumFragmentToSavedFragment(path, from, type)
    }
}
