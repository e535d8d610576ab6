package app.signature

import com.brivaza.global.alledor.ui.main.aisignature.AISignatureGeneratingFragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity-scoped view model parts for [AISignatureGeneratingFragment]:
 * variant 0 the store, 1 the creation extras, any other the factory.
 */
class AISignatureGeneratingActivityViewModelProvider(val fragment: AISignatureGeneratingFragment, val variant: Int) :
    Lambda<Any>(0), Function0<Any> {
    /**
     * Each variant reads from the host activity, so the view model is shared at activity scope;
     * throws while detached.
     */
    override fun invoke(): Any = when (variant) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
