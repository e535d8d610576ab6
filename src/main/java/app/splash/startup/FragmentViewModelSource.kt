package app.splash.startup

import com.brivaza.global.alledor.ui.splash.splash.SplashFragment

/** Supplies the host activity's view-model store, creation extras or factory, chosen by [variant]. */
class FragmentViewModelSource(private val fragment: SplashFragment, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? = when (variant) {
        // requireActivity throws IllegalStateException if the fragment is unattached when this
        // runs. 0 gives the store, 1 the extras, otherwise the factory.
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
