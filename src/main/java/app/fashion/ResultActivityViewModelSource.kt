/*
 * Supplies, by mode, the hosting activity's ViewModelStore (0, 3), its default creation extras (1,
 * 4) or its default factory (any other mode).
 */
package app.fashion

import com.brivaza.global.alledor.ui.main.aitools.fashion.ResultAIFashionFragment

class ResultActivityViewModelSource(private val mode: Int, private val fragment: ResultAIFashionFragment) :
    Function0<Any?> {
    override fun invoke() = when (mode) {
        0, 3 -> fragment.requireActivity().viewModelStore
        1, 4 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
