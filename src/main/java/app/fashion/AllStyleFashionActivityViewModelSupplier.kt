/*
 * Lazily supplies activity-scoped ViewModel parts for AllStyleFashionFragment: index 0 gives the
 * store, 1 the creation extras, and any other index the factory.
 */
package app.fashion

import com.brivaza.global.alledor.ui.main.aitools.fashion.AllStyleFashionFragment

class AllStyleFashionActivityViewModelSupplier(
    val fragment: AllStyleFashionFragment,
    val index: Int
) : () -> Any {
    /**
     * requireActivity throws unless the fragment is attached.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
