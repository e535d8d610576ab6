/*
 * Yields the hosting activity's view model store, so view models kept there outlive the fragment
 * and are shared.
 */
package com.brivaza.global.alledor.ui.main.image

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
