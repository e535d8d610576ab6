/*
 * Returns one of the hosting activity's view-model pieces, chosen by kind, as an untyped value.
 * The activity is looked up on each call, so invoking it while the fragment is detached makes
 * requireActivity throw.
 */
package app.alledor.photo

import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment

class ActivityViewModelOwnerAllGetter(
    private val fragment: ImgToArtFragment,
    private val kind: Int,
) : () -> Any {
    /**
     * Kinds 0 and 3 give the store and 1 and 4 the creation extras. Every other value, including
     * 2, 5 and negatives, gives the factory.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
