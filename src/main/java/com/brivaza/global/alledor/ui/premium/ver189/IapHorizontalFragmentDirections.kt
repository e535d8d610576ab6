/*
 * Exposes one navigation action, from the horizontal purchase screen to the home destination,
 * carrying no arguments.
 */
package com.brivaza.global.alledor.ui.premium.ver189

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class IapHorizontalFragmentDirections private constructor() {
    companion object {
        fun actionFragmentIapHorizontalToNavHome(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fragment_iap_horizontal_to_nav_home)
        }
    }
}
