/*
 * Returns the hosting activity's view-model store, creation extras or factory, chosen by a mode
 * fixed at construction.
 */
package sharing

import com.brivaza.global.alledor.ui.main.aitools.aiexpand.share.ShareAIExpandFragment

class ShareAIExpandOwnerProvider(
    private val fragment: ShareAIExpandFragment,
    private val mode: Int
) : () -> Any {
    /**
     * Modes 3 and 4 repeat modes 0 and 1, so two lookups receive the same activity objects. Mode 2
     * and any other mode, negatives included, return the factory.
     */
    override fun invoke(): Any = when (mode) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
