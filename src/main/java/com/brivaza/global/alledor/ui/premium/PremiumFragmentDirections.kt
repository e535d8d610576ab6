/*
 * Holds the navigation actions leaving the premium screen; the private constructor leaves the
 * outer class usable only through its nested class and companion. The nested action reports
 * actionId 0 and a bundle whose path, from and type keys all map to null. It has no fields, so
 * every instance equals every other. The companion builds an argument-free action to home.
 */
package com.brivaza.global.alledor.ui.premium

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class PremiumFragmentDirections private constructor() {
  class ActionPremiumFragmentToSavedFragment : NavDirections {
    override val actionId: Int
      get() = 0

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read; the three keys are present with null values rather
        // than absent.
        val result = Bundle()
        result.putString("path", null)
        result.putString("from", null)
        result.putString("type", null)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPremiumFragmentToSavedFragment) return false
      return true
    }

    // All instances share one hash code, matching equals
    override fun hashCode(): Int {
      return actionId
    }

    override fun toString(): String {
      return "ActionPremiumFragmentToSavedFragment(path=null, from=null, type=null)"
    }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the destination id, so its arguments bundle is empty.
     */
    fun actionPremiumFragmentToNavHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_premiumFragment_to_nav_home)
  }
}
