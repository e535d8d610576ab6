package ui.banana

import android.view.View
import aitool.ErrorState
import aitool.IdleState
import aitool.SuccessState
import aitool.ToLoadingFragmentArgs
import aitool.UiState
import app.executors.AppUtils
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.banana.BananaFragment
import com.brinedor.purchase.PurchaseUtils
import common.ResourceWrapper
import premium.ViewClickUtils
import navigation.NavigationUtils

// kind 0 reacts to a UI state event; the other kinds handle view clicks.
class BananaClickHandler(
    val f: BananaFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * The param type depends on kind: a ResourceWrapper for kind 0, a View otherwise. Any other
     * type throws ClassCastException.
     */
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val res = param as ResourceWrapper<*>
                // A null content fails this non-null cast and throws.
                val first = res.getContent() as UiState

                // Any other UiState leaves navigation unchanged.
                when (first) {
                    is SuccessState -> {
                        val nav = AppUtils.findNavController(f)
                        NavigationUtils.navigate(R.id.action_nav_image_to_all_style, nav)
                    }

                    is ToLoadingFragmentArgs -> {
                        val action = ActionNavImageToLoading(
                            first.prompt,
                            first.styleName,
                            first.type
                        )
                        val nav = AppUtils.findNavController(f)
                        nav.navigate(action)
                    }

                    is IdleState -> {
                        val nav = AppUtils.findNavController(f)
                        NavigationUtils.navigate(R.id.action_nav_image_to_uploadFragment, nav)
                    }

                    is ErrorState -> {
                        val nav = AppUtils.findNavController(f)
                        NavigationUtils.navigate(R.id.action_nav_image_to_generatingMultiFragment, nav)
                    }
                }
            }

            1 -> {
                val v = param as View
                // Loading is switched on before the activity check, so it stays on even when the
                // premium screen is not opened.
                f.mainViewModel.setLoading(true)
                val context = f.activity
                // A detached fragment has no activity; the premium screen is then skipped.
                if (context != null) {
                    ViewClickUtils.openPremium(context)
                }
            }

            2 -> {
                val v = param as View
                f.mainViewModel.setLoading(true)
                val nav = AppUtils.findNavController(f)
                NavigationUtils.navigate(R.id.action_to_settingFragment, nav)
            }

            else -> {
                val v = param as View
                // The first handler (phase 0) runs after a purchase, the second (phase 1) starts
                // one, so argument order matters.
                PurchaseUtils.setActionPurchase(
                    BananaActionHandler(f, 0),
                    BananaActionHandler(f, 1)
                )
            }
        }
    }
}
