/*
 * Holds the argument-free navigation action from this paywall to home. The private constructor
 * means the class is only used through its companion.
 */
package com.brivaza.global.alledor.ui.premium.ver189

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class IapVerticalFragmentDirections private constructor() {
    companion object {
        fun actionFragmentIapVerticalToNavHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragment_iap_vertical_to_nav_home)
    }
}
