/*
 * Builds CreationExtras for a view model from a lazily resolved store owner, preferring the
 * optional producer's extras when a producer is given.
 */
package com.brivaza.global.alledor.ui.main.image

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerViewModelExtrasLambda(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    public override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val ownerValue = owner.value
        // Owners without a default factory, such as a bare ViewModelStoreOwner, get
        // CreationExtras.Empty.
        return (ownerValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
