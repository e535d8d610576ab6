/*
 * Turns a view click into one of four actions on an AiToolsFragment, picked by the kind given at
 * construction. Kind 0 shows GetFreeGenDialog, but only when ads are not removed. Kind 1 logs an
 * event and starts IAPCreaditActivity. Kind 2 hands an AiToolsActionCallback of kind 6 to
 * showHomeInterThen. Any other kind registers two purchase callbacks.
 */
package aitools.ui

import android.view.View
import app.ads.AppHelper
import analytics.Analytics
import app.dialog.GetFreeGenDialog
import app.holder2.TaggedHolder2
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brinedor.proxpurchase.billing.ProxPurchase

class AiToolsClickHandler(
    private val fragment: AiToolsFragment,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                if (!ProxPurchase.isRemoveAds()) {
                    // The dialog is locked only when IS_DONE_1ST_OPEN_APP is still false and
                    // getFlowApp() returns 1. A first open with flow 2, or any later open, leaves
                    // it unlocked.
                    var flag = true
                    if (!Hawk.get("IS_DONE_1ST_OPEN_APP", false)) {
                        if (AppHelper.getFlowApp() != 1) flag = false
                    } else {
                        flag = false
                    }

                    val callback = TaggedHolder2(fragment, 8)
                    val dialog = GetFreeGenDialog()
                    dialog.isLocked = flag
                    dialog.callback = callback
                    dialog.show(fragment.parentFragmentManager, "getGenFreeDialog")
                }
            }
            1 -> {
                Analytics.logEvent("Home_Click_Icon_Coin", null)
                val activity = fragment.activity
                // fragment.activity is null while the fragment is detached, and the start is then
                // skipped after the event is already logged.
                if (activity != null) {
                    IAPCreaditActivity.start(activity)
                }
            }
            2 -> {
                fragment.showHomeInterThen(AiToolsActionCallback(fragment, 6))
            }
            else -> {
                ProxPurchase.setActionPurchase(
                    AiToolsActionCallback(fragment, 0),
                    AiToolsActionCallback(fragment, 1)
                )
            }
        }
    }
}
