/*
 * Returns, as a no-argument function, one value taken from the editing fragment or its activity,
 * with caseIndex choosing which one.
 */
package app.async2

import com.brivaza.global.alledor.ui.main.banana.t2m.EditPromptImageFragment

class EditPromptFragmentProvider(
    val fragment: EditPromptImageFragment,
    val caseIndex: Int
) : () -> Any? {
    /**
     * Indexes 0 and 3 give the activity's store, 1 and 4 its creation extras, and 2 and 5 its
     * factory. requireActivity throws if the fragment is not attached. Any other index returns the
     * fragment's own arguments and throws if they are null.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        5 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
