/*
 * Returns the same fragment on every call, as a function value.
 */
package com.brivaza.global.alledor.ui.main.image

import androidx.fragment.app.Fragment

class ViewModelFragmentLambda(private val fragment: Fragment) : () -> Fragment {
    public override fun invoke(): Fragment = fragment
}
