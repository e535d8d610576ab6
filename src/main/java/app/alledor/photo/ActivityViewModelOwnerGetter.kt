/*
 * Hands out the hosting activity's view-model store, creation extras or factory by kind, looked up
 * fresh on each invoke.
 */
package app.alledor.photo

import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment

class ActivityViewModelOwnerGetter(
    private val fragment: GeneratePhotoFragment,
    private val kind: Int,
) : () -> Any {
    /**
     * Only 0 and 1 are matched; any other kind, such as 2 or -1, falls to the factory.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
