/*
 * Lazily returns one of the host activity's view-model pieces, letting a fragment share view
 * models scoped to its activity rather than to itself.
 */
package app.banana.handlers

import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment

class ActivityStoreSupplier(
    val fragment: MultiImageFragment,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // requireActivity throws if the fragment is detached; kinds 0 and 3 yield the store, 1 and
        // 4 the creation extras, and anything else the provider factory.
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
