/*
 * Supplies the host activity's view-model store, creation extras or factory by kind, for view
 * models scoped to the activity.
 */
package app.banana.handlers

import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultFailMultiFragment

class ResultFailStoreSupplier(
    val fragment: ResultFailMultiFragment,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Any other kind returns the fragment itself rather than an activity-owned object.
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
