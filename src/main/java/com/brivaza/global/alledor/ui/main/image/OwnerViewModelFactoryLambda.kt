/*
 * Picks the view model factory for a lazily resolved store owner, touching the Lazy only when
 * invoked.
 */
package com.brivaza.global.alledor.ui.main.image

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryLambda(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory {
        // The owner's own default factory is used when it has one; any other owner falls back to
        // the fragment's default factory.
        val ownerValue = owner.value
        return (ownerValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
