/*
 * Supplies, by caseIndex, the host activity's ViewModel store, its default creation extras, its
 * default factory, or else the fragment's own arguments.
 */
package app.async2

import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import kotlin.jvm.internal.Lambda

/**
 * Shared provider for [TextToImageFragment]; [caseIndex] selects the value returned.
 */
class TextToImageFragmentLambda(
    val fragment: TextToImageFragment,
    val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            // Indices 0, 3 and 6 give the store, 1, 4 and 7 the extras, and 2, 5 and 8 the
            // factory. requireActivity throws IllegalStateException if the fragment is not
            // attached to an activity.
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            2 -> return fragment.requireActivity().defaultViewModelProviderFactory
            3 -> return fragment.requireActivity().viewModelStore
            4 -> return fragment.requireActivity().defaultViewModelCreationExtras
            5 -> return fragment.requireActivity().defaultViewModelProviderFactory
            6 -> return fragment.requireActivity().viewModelStore
            7 -> return fragment.requireActivity().defaultViewModelCreationExtras
            8 -> return fragment.requireActivity().defaultViewModelProviderFactory

            else -> {
                // Any index outside 0 to 8 returns the arguments, throwing if the fragment has
                // none.
                return when (val arguments = fragment.arguments) {
                    null -> throw IllegalStateException("Fragment " + fragment + " has null arguments")
                    else -> arguments
                }
            }
        }
    }
}
