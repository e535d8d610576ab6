package app.signature

import com.brivaza.global.alledor.ui.main.aisignature.AISignatureFragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity-scoped view model parts for [AISignatureFragment]:
 * variant 0 the store, 1 the creation extras, any other the factory.
 */
class AISignatureActivityViewModelProvider(val fragment: AISignatureFragment, val variant: Int) :
    Lambda<Any>(0), Function0<Any> {
    /**
     * requireActivity throws when the fragment is detached, so invoke only while attached.
     */
    override fun invoke(): Any = when (variant) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
