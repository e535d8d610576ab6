/*
 * Exposes two argument-free navigation actions from the US premium screen, one to home and one to
 * the saved screen. Neither one passes path, from or type.
 */
package com.brivaza.global.alledor.ui.premium.us

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class UsPremiumFragmentDirections private constructor() {
    companion object {
        fun actionUsPremiumFragmentToNavHome(): NavDirections = ActionOnlyNavDirections(R.id.action_usPremiumFragment_to_nav_home)

        fun actionUsPremiumFragmentToSavedFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_usPremiumFragment_to_savedFragment)
    }
}
