package aitools.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/** Resolves a lazily obtained owner: even [kind] values up to 28 give its view-model store, all others its creation extras. */
class OwnerViewModelSource(
    val ownerLazy: Lazy<*>,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            // Reading value forces the lazy, and a result that is not a ViewModelStoreOwner throws
            // here. Odd, negative or above-28 kinds get CreationExtras.Empty when the owner has no
            // default factory.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> ((ownerLazy.value as ViewModelStoreOwner).viewModelStore)
            else -> ((ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        }
    }
}
