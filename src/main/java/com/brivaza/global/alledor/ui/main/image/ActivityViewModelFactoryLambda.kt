/*
 * Looks up the hosting activity's default view model factory on each call, failing if the fragment
 * is detached.
 */
package com.brivaza.global.alledor.ui.main.image

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
