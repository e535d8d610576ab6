/*
 * Returns the owner's view model store, forcing the lazy owner only when first invoked.
 */
package com.brivaza.global.alledor.ui.main.image

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreLambda(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
