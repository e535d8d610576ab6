/*
 * Returns, per mode, a value from the fragment's host activity: its view-model store (0), default
 * creation extras (1) or default provider factory (any other mode); the fragment must be attached
 * at call time.
 */
package app.ui.background

import com.brivaza.global.alledor.ui.splash.ob_v205.Onboarding3V205Fragment

class ActivityViewModelSource(private val mode: Int, private val fragment: Onboarding3V205Fragment) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
