package app.alledor.photo

import com.brivaza.global.alledor.ui.main.i2a.AllStyleImageFragment

/**
 * Supplies the activity's view model store, creation extras or factory,
 * depending on [action].
 */
internal class ActivityViewModelProvider(private val fragment: AllStyleImageFragment, private val action: Int) : () -> Any {
    /**
     * Actions 0 and 3 give the same result, as do 1 and 4. Every other value gives the factory.
     */
    override fun invoke(): Any = when (action) {
        0, 3 -> fragment.requireActivity().viewModelStore
        1, 4 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
