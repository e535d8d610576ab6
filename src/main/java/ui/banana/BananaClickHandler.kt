/*
 * Dispatches fragment events by kind. Kind 0 turns a one-shot UiState into a navigation away from
 * the image screen. Kinds 1 and 2 switch the shared loading flag on before opening the credit
 * purchase screen or settings, and any other kind registers purchase callbacks. The kind fixed at
 * construction decides both what param must be and which branch runs.
 */
package ui.banana

import android.view.View
import aitool.ErrorState
import aitool.IdleState
import aitool.SuccessState
import aitool.T2MToLoadingFragment
import aitool.UiState
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.banana.BananaFragment
import com.brivaza.global.alledor.ui.main.banana.BananaFragmentDirections
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.brivaza.global.alledor.util.wrapper.Event

// kind 0 reacts to a UI state event; the other kinds handle view clicks.
class BananaClickHandler(
    val f: BananaFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * The param type depends on kind: an Event for kind 0, a View otherwise. Any other
     * type throws ClassCastException.
     */
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val res = param as Event<*>
                // An event already handled gives null and changes nothing.
                val first = res.getContentIfNotHandled() as UiState? ?: return

                // Each state maps to one destination; for example, a T2MToLoadingFragment with its
                // prompt, style and type becomes a loading-screen action. Any other UiState
                // matches no branch, and nothing happens.
                when (first) {
                    is SuccessState -> {
                        f.findNavController().navigate(R.id.action_nav_image_to_all_style)
                    }

                    is T2MToLoadingFragment -> {
                        val action = BananaFragmentDirections.actionNavImageToLoadingFragment(
                            first.prompt,
                            first.styleName,
                            first.type
                        )
                        f.findNavController().navigate(action)
                    }

                    is IdleState -> {
                        f.findNavController().navigate(R.id.action_nav_image_to_uploadFragment)
                    }

                    is ErrorState -> {
                        f.findNavController().navigate(R.id.action_nav_image_to_generatingMultiFragment)
                    }
                }
            }

            1 -> {
                val v = param as View
                // Loading is set before the activity check, so it stays on even when no screen is
                // started.
                f.mainViewModel.setLoading(true)
                val context = f.activity
                // A detached fragment has no activity; the coin screen is then skipped.
                if (context != null) {
                    IAPCreaditActivity.start(context)
                }
            }

            2 -> {
                val v = param as View
                f.mainViewModel.setLoading(true)
                f.findNavController().navigate(R.id.action_to_settingFragment)
            }

            else -> {
                val v = param as View
                // Registers two BananaActionHandlers with ProxPurchase: phase 0 for the purchased
                // toast and phase 1 for the purchase-screen attempt. When each of them runs is
                // decided by ProxPurchase.
                ProxPurchase.setActionPurchase(
                    BananaActionHandler(f, 0),
                    BananaActionHandler(f, 1)
                )
            }
        }
    }
}
