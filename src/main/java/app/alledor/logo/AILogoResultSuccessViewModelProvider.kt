/*
 * The success screen uses the same id scheme to reach the activity: 0 gives the view model store,
 * 1 the creation extras, and anything else the default factory.
 */
package app.alledor.logo

import com.brivaza.global.alledor.ui.main.ailogo.AILogoResultSuccessFragment

class AILogoResultSuccessViewModelProvider(private val fragment: AILogoResultSuccessFragment, private val id: Int) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
