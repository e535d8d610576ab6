/*
 * Returns one part of the hosting activity's ViewModel setup, chosen by scope: 0 gives the store,
 * 1 the default creation extras, and any other value the default factory. The result is cast
 * unchecked to T.
 */
package app.language

import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment

class ActivityViewModelProvider<T : Any>(val fragment: LanguageNewFragment, val scope: Int) : Function0<T> {
    override fun invoke(): T {
        @Suppress("UNCHECKED_CAST")
        return when (scope) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        } as T
    }
}
