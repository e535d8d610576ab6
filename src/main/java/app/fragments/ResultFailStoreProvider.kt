/*
 * Supplies activity-level view-model plumbing by kind: 0 and 3 give the store, 1 and 4 the
 * creation extras, 2 and others the factory, so view models built from them are shared with the
 * host activity.
 */
package app.fragments

import com.brivaza.global.alledor.ui.main.result.ResultFailFragment
import kotlin.jvm.internal.Lambda

/** Activity-scoped view model store, creation extras and factory for [ResultFailFragment]. */
class ResultFailStoreProvider(
    val fragment: ResultFailFragment,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0, 3 -> fragment.requireActivity().viewModelStore
            1, 4 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
}
