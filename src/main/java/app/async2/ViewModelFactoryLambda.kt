/*
 * Lazily supplies a ViewModel factory. It uses the store owner's default factory when that owner
 * provides one and otherwise falls back to the fragment's default factory. Both index branches
 * take this same path.
 */
package app.async2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment
import kotlin.Lazy

class ViewModelFactoryLambda(
    val fragment: ImageResultFragment,
    val storeOwner: Lazy<ViewModelStoreOwner>,
    val index: Int
) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        // Reading storeOwner.value resolves the Lazy, so the owner is first obtained here rather
        // than at construction.
        0 -> (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory

        else -> (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
