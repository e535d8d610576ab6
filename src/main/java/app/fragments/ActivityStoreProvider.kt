/*
 * Returns the result-success fragment's host activity ViewModel store, creation extras or provider
 * factory, picked by kind.
 */
package app.fragments

import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment

/** Activity-scoped VM stores and default factories/extras. */
internal class ActivityStoreProvider(private val kind: Int, private val fragment: ResultSuccessFragment) : () -> Any {
    override fun invoke(): Any {
        // Kinds 0 and 3 give the store, 1 and 4 the extras, and any other kind, such as 2, the
        // factory.
        return when (kind) {
            0, 3 -> fragment.requireActivity().viewModelStore
            1, 4 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
