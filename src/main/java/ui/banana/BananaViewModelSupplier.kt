/*
 * Supplies view-model pieces from the fragment's host activity: modes 0 and 3 give the store, 1
 * and 4 the creation extras, and any other mode the factory. Each call needs the fragment
 * attached, as requireActivity throws otherwise.
 */
package ui.banana

import com.brivaza.global.alledor.ui.main.banana.BananaFragment

class BananaViewModelSupplier(
    val p: BananaFragment,
    val mode: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (mode) {
            0 -> return p.requireActivity().viewModelStore
            1 -> return p.requireActivity().defaultViewModelCreationExtras
            2 -> return p.requireActivity().defaultViewModelProviderFactory
            3 -> return p.requireActivity().viewModelStore
            4 -> return p.requireActivity().defaultViewModelCreationExtras
            else -> return p.requireActivity().defaultViewModelProviderFactory
        }
    }
}
