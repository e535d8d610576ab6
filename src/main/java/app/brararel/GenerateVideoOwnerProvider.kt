/*
 * Returns the hosting activity's view-model store, creation extras or factory, chosen by a mode
 * fixed at construction.
 */
package app.brararel

import com.brivaza.global.alledor.ui.main.videonew.GenerateVideoFragment

class GenerateVideoOwnerProvider(
    private val fragment: GenerateVideoFragment,
    private val mode: Int
) : () -> Any {
    /**
     * Any mode other than 0 or 1, negatives included, returns the factory.
     */
    override fun invoke(): Any = when (mode) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
