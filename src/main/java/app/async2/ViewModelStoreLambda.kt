/*
 * Lazily reads ViewModel setup values from an owner resolved on demand. Indices 0 and 2 return its
 * ViewModelStore, while 1 and all others return its default creation extras.
 */
package app.async2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda(val owner: Lazy<ViewModelStoreOwner>, val index: Int) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        0 -> owner.value.viewModelStore
        // An owner that has no default provider gets CreationExtras.Empty instead of null.
        1 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        2 -> owner.value.viewModelStore
        else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
