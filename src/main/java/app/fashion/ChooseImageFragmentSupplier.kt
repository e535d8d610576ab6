/*
 * Lazily supplies parts ChooseImageFragment needs, chosen by index. Indexes 0 to 2 give the
 * activity's ViewModel store, creation extras and factory; any other index gives the fragment's
 * argument Bundle.
 */
package app.fashion

import com.brivaza.global.alledor.ui.main.aitools.fashion.ChooseImageFragment

class ChooseImageFragmentSupplier(
    val fragment: ChooseImageFragment,
    val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            // Any index above 2 throws IllegalStateException if the fragment was created without
            // arguments.
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
