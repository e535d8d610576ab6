/*
 * Returns one value chosen by a mode fixed at construction, acting as a function with no
 * arguments.
 */
package app.brararel

import com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment

class AllStyleVideoOwnerProvider(
    private val fragment: AllStyleVideoFragment,
    private val mode: Int
) : () -> Any {
    /**
     * Modes 0 to 2 read the hosting activity's view-model store, creation extras and factory, and
     * any other mode returns the fragment itself.
     */
    override fun invoke(): Any = when (mode) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
