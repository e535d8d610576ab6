/*
 * Supplies the single navigation action, with no arguments, that goes from the second interest
 * step to the third.
 */
package com.brivaza.global.alledor.ui.main.survey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class Interest2FragmentDirections private constructor() {
  public companion object {
    public fun actionInterest2FragmentToInterest3Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_interest2Fragment_to_interest3Fragment)
  }
}
