/*
 * Gives the activity-scoped view model lookup its pieces by id: 0 the activity's store, 1 its
 * creation extras, and any other id its default factory.
 */
package app.alledor.logo

import com.brivaza.global.alledor.ui.main.ailogo.AILogoFragment

class AILogoFragmentViewModelProvider(private val fragment: AILogoFragment, private val id: Int) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
