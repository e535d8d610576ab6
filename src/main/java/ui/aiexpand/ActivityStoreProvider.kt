/*
 * Returns one of the host activity's view-model pieces chosen by id: ids 0 and 3 give its store, 1
 * and 4 its creation extras, and 2 or any other id its factory, so view models resolve at activity
 * scope.
 */
package ui.aiexpand

import com.brivaza.global.alledor.ui.main.aitools.aiexpand.result.ResultAIExpandFragment
import kotlin.jvm.internal.Lambda

class ActivityStoreProvider(
    private val fragment: ResultAIExpandFragment,
    private val id: Int
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * only after attachment.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
