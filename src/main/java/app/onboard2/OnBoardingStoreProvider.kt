/*
 * Supplies, by actionId, the host activity's ViewModelStore, default creation extras or default
 * factory, so a view model built from them is scoped to the activity; requireActivity throws when
 * the fragment is detached.
 */
package app.onboard2

import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment

class OnBoardingStoreProvider(
    val fragment: OnBoardingFragment,
    val actionId: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                return fragment.requireActivity().viewModelStore
            }

            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }

            else -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
