/*
 * Acts as a no-argument function that yields the ViewModel factory for a
 * ResultSuccessMultiFragment, drawn from a lazily resolved store owner.
 */
package app.banana.handlers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment

class ResultSuccessFactoryLookup(
    private val fragment: ResultSuccessMultiFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : () -> Any? {
    /**
     * Reading owner.value resolves the Lazy on the first call, so the owner is looked up only when
     * a factory is actually requested.
     */
    override fun invoke(): Any? {
        // Prefer the owner's default factory, fall back to the fragment's own
        val prod = if (kind != 0) {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
        // The result is typed Any?, so a caller must cast it to the factory type it expects.
        return prod
    }
}
