package app.splash.startup

import com.brivaza.global.alledor.ui.splash.splash.SplashActivity

/** Supplies the activity's view-model factory, store or creation extras, chosen by [variant]. */
class ActivityViewModelSource(private val activity: SplashActivity, private val variant: Int) : () -> Any? {
    /**
     * 0 gives the factory, 1 the store, and any other value the extras, an order that differs from
     * FragmentViewModelSource.
     */
    override fun invoke(): Any? = when (variant) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
