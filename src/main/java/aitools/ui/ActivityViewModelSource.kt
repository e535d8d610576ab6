/*
 * Invoking it reads a view-model piece from the fragment's host activity: kinds 0 and 3 give the
 * store, 1 and 4 give the creation extras, 2 and 5 give the factory, and any other kind returns
 * the fragment itself.
 */
package aitools.ui

import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import kotlin.jvm.internal.Lambda

/** Supplies the hosting activity's view-model store, creation extras or factory, chosen by [kind]. */
class ActivityViewModelSource(
    val fragment: AiToolsFragment,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * requireActivity() throws when the fragment is not attached to an activity.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            5 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
