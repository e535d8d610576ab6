/*
 * Supplies the activity-scoped ViewModel store, creation extras or factory for types 0 to 2, and
 * the fragment's arguments for any other type.
 */
package app.ui.result

import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment

/**
 * Single lambda class that provides different owner/extras types based on type parameter.
 */
class ResultVideoOwnerProvider(
    val fragment: ResultVideoSuccessFragment,
    val ownerType: Int
) : () -> Any {

    /**
     * requireActivity throws if the fragment is detached, and null arguments throw
     * IllegalStateException.
     */
    override fun invoke(): Any = when (ownerType) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
