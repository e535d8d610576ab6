/*
 * Builds the two actions that leave the onboarding screen: one to the language screen carrying an
 * isFirstOpen flag, and one to the image graph carrying an optional type. Each action reports its
 * graph id and writes its single argument into a new Bundle on every read. The companion factories
 * return them as NavDirections, so callers only pass the argument.
 */
package com.brivaza.global.alledor.ui.main.onboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class OnboardFragmentDirections {

    data class ActionOnboardFragmentToLanguageFragment(val isFirstOpen: Boolean = true) : NavDirections {

        override val actionId: Int
            get() = R.id.action_onboardFragment_to_languageFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFirstOpen", isFirstOpen)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOnboardFragmentToLanguageFragment) return false

            if (isFirstOpen != other.isFirstOpen) return false

            return true
        }

        override fun hashCode(): Int {
            // Maps the flag to 1 or 0, so the two possible values get distinct hashes, which
            // agrees with equals.
            return if (isFirstOpen) 1 else 0
        }
    }

    data class ActionOnboardFragmentToNavImage(val type: String? = null) : NavDirections {

        override val actionId: Int
            get() = R.id.action_onboardFragment_to_nav_image
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", type)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOnboardFragmentToNavImage) return false

            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            // A null type hashes to 0 through Kotlin's nullable hashCode. This matches equals,
            // which treats two null types as equal.
            return type.hashCode()
        }
    }

    companion object {

        fun actionOnboardFragmentToLanguageFragment(isFirstOpen: Boolean = true
        ): NavDirections = ActionOnboardFragmentToLanguageFragment(isFirstOpen)

        fun actionOnboardFragmentToNavImage(type: String?): NavDirections =
            ActionOnboardFragmentToNavImage(type)
    }
}
