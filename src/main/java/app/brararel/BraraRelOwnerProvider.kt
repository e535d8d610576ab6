/*
 * Supplies, by kind, the host activity's ViewModelStore (0), creation extras (1) or factory (2),
 * so ViewModels obtained through it are shared at activity scope. Other kinds return the
 * fragment's arguments and throw if none were set.
 */
package app.brararel

import com.brivaza.global.alledor.ui.main.videonew.BraraRelFragment

class BraraRelOwnerProvider(
    private val fragment: BraraRelFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> { fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments") } }
    }
}
