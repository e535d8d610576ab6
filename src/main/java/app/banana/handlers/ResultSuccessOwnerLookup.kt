/*
 * Maps kind to ViewModel plumbing: 0 to 2 come from the host activity, 3 gives the fragment's
 * arguments and throws IllegalStateException when they are null, and other kinds give the
 * fragment.
 */
package app.banana.handlers

import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment

class ResultSuccessOwnerLookup(
    private val fragment: ResultSuccessMultiFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        4 -> fragment
        else -> fragment
    }
}
