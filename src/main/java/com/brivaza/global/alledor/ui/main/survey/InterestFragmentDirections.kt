/*
 * Supplies the single navigation action from the interest screen to the second interest screen, as
 * NavDirections with no arguments.
 */
package com.brivaza.global.alledor.ui.main.survey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class InterestFragmentDirections private constructor() {
    companion object {
        fun actionInterestFragmentToInterest2Fragment(): NavDirections = ActionOnlyNavDirections(R.id.action_interestFragment_to_interest2Fragment)
    }
}
