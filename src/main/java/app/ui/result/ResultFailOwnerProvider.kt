package app.ui.result

import com.brivaza.global.alledor.ui.main.videonew.result.ResultFailVideoFragment

/**
 * Single lambda class that provides different owner/extras types based on type parameter.
 */
class ResultFailOwnerProvider(
    val fragment: ResultFailVideoFragment,
    val ownerType: Int
) : () -> Any {

    /**
     * Types 0-2 read from the host activity, so view models are scoped to it. Any other type
     * returns the arguments and throws if they are null.
     */
    override fun invoke(): Any {
        return when (ownerType) {
            0 -> fragment.requireActivity().viewModelStore // Type 0: viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras // Type 1: defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory // Type 2: defaultViewModelProviderFactory
            else -> fragment.arguments // Type 3: arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
