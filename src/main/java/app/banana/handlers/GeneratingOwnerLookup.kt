/*
 * Maps kind to one piece of ViewModel plumbing: 0, 1 and 2 give the host activity's store,
 * creation extras and factory, and every other kind gives the fragment itself.
 */
package app.banana.handlers

import com.brivaza.global.alledor.ui.main.banana.multi_image.GeneratingMultiImageFragment

class GeneratingOwnerLookup(
    private val fragment: GeneratingMultiImageFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment
        4 -> fragment
        else -> fragment
    }
}
