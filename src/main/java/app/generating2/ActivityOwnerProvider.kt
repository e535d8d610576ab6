/*
 * Returns one of the host activity's view-model pieces, picked by the index fixed at construction:
 * 0 and 3 give the view-model store, 1 and 4 the default creation extras, 2 and any other index
 * the default factory.
 */
package app.generating2

import com.brivaza.global.alledor.ui.main.aitools.aiexpand.generating.GeneratingAIExpandFragment

class ActivityOwnerProvider(private val fragment: GeneratingAIExpandFragment, private val index: Int) : () -> Any? {
    /**
     * requireActivity throws unless the fragment is attached.
     */
    override fun invoke(): Any? {
        val generatingAiExpandFragment = fragment
        return when (index) {
            1 -> generatingAiExpandFragment.requireActivity().defaultViewModelCreationExtras
            2 -> generatingAiExpandFragment.requireActivity().defaultViewModelProviderFactory
            3 -> generatingAiExpandFragment.requireActivity().viewModelStore
            4 -> generatingAiExpandFragment.requireActivity().defaultViewModelCreationExtras
            0 -> generatingAiExpandFragment.requireActivity().viewModelStore
            else -> generatingAiExpandFragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
