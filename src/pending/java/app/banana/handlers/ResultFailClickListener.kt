package app.banana.handlers

import android.view.View
import analytics.Analytics
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultFailMultiFragment
import com.brinedor.proxpurchase.billing.ProxPurchase
import navigation.findNavController

class ResultFailClickListener(
    val fragment: ResultFailMultiFragment,
    val kind: Int
) : Function1<View, Any> {
    override fun invoke(p0: View): Any {
        when (kind) {
            0 -> {
                // Both flags are set before popBackStack, while this fragment is still on the back
                // stack.
                fragment.imageViewModel.value.pending = true
                fragment.imageViewModel.value.setLoading(true)
                fragment.findNavController().popBackStack()
            }

            1 -> {
                Analytics.logEvent("MI_RF_click_regen", null)
                // Regenerating goes through setActionPurchase, which gets PurchaseAction kinds 6
                // and 7 as its two alternatives.
                ProxPurchase.setActionPurchase(
                    PurchaseAction(
                        fragment, 6
                    ), PurchaseAction(
                        fragment, 7
                    )
                )
            }

            else -> {
                Analytics.logEvent("MI_RF_click_edit_prompt", null)
                fragment.findNavController().popBackStack()
            }
        }
        // Every branch returns Unit; the Any return type only satisfies Function1.
        return Unit
    }

}
