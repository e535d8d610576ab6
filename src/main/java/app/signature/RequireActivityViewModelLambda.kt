/*
 * Returns, on each call, one piece of the host activity's view-model setup for the fragment: the
 * store for 0, the creation extras for 1, the provider factory for any other index.
 */
package app.signature

import com.brivaza.global.alledor.ui.main.aisignature.AISignatureResultSuccessFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RequireActivityViewModelLambda(
    val fragment: AISignatureResultSuccessFragment,
    val caseIndex: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * requireActivity throws if the fragment is not attached, so this only works while it is.
     */
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
