package app.alledor.trending

import com.brivaza.global.alledor.ui.main.aitools.trending.TrendingAllStyleFragment

/**
 * Supplies the hosting activity's view model store, creation extras or factory,
 * or the fragment itself, depending on [kind].
 */
class ActivityStoreSupplier(val fragment: TrendingAllStyleFragment, val kind: Int) : () -> Any {
    /**
     * Kinds 0 to 2 call requireActivity, which throws when the fragment has no activity; kind 3
     * and any other value return the fragment itself.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
