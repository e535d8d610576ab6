/*
 * Picks a ViewModelProvider.Factory for a lazily resolved ViewModelStoreOwner. It prefers the
 * owner's default factory and falls back to the fragment's own default factory.
 */
package app.async2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.brivaza.global.alledor.ui.main.banana.t2m.CreatingImageFragment

class ViewModelFactoryProvider(val fragment: CreatingImageFragment, val viewModelLazy: Lazy<ViewModelStoreOwner>, val index: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        var fragment2: ViewModelProvider.Factory? = null
        // Reading value here resolves the lazy owner. An owner that does not implement
        // HasDefaultViewModelProviderFactory gives null and falls through.
        val owner = viewModelLazy.value as? HasDefaultViewModelProviderFactory
        fragment2 = owner?.defaultViewModelProviderFactory
        if (fragment2 != null) {
            return fragment2
        }
        return this.fragment.defaultViewModelProviderFactory
    }
}
