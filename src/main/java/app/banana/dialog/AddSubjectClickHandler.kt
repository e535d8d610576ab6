/*
 * Runs the dialog's button actions. Upgrade registers purchase callbacks and then dismisses, coin
 * payment spends the stored balance or opens the credit store, the ad branch shows a rewarded ad,
 * and any other code dismisses.
 */
package app.banana.dialog

import android.view.View
import app.ads.AdCallbackAction
import app.banana.handlers.MultiImageActionTask
import app.signature.ActionRunner
import app.signature.FlagSetterAction
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.brivaza.global.alledor.util.showRewardedAd
import com.brinedor.proxpurchase.billing.ProxPurchase
import kotlin.jvm.internal.Ref
import com.orhanobut.hawk.Hawk

// action 0: upgrade, 1: pay with coins, 2: watch a rewarded ad, anything else: close
class AddSubjectClickHandler(val dialog: AddMoreSubjectDialog, val action: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (action) {
            0 -> {
                val fragment = dialog.fragment
                if (fragment != null) {
                    // Both callbacks run MultiImageActionTask on the fragment, with codes 2 and 3.
                    // The dialog is dismissed whether or not a fragment is set.
                    ProxPurchase.setActionPurchase(
                        { MultiImageActionTask(fragment, 2)() },
                        { MultiImageActionTask(fragment, 3)() }
                    )
                }
                dialog.dismiss()
            }
            1 -> {
                val coins = (Hawk.get("credit_coin", 0) as Number).toInt()
                val price = dialog.coinCount
                // The balance must exceed the price: with 10 coins and a price of 10, the credit
                // store opens and nothing is spent.
                if (coins > price) {
                    Hawk.put("credit_coin", (Hawk.get("credit_coin", 0) as Number).toInt() - price)
                    val fragment = dialog.fragment
                    if (fragment != null) {
                        fragment.unlockSubject()
                    }
                    dialog.dismiss()
                } else {
                    IAPCreaditActivity.start(dialog.requireActivity())
                }
            }
            2 -> {
                // A single flag object is passed to both the reward and the dismissal callbacks,
                // so both work on the same value.
                val flag = Ref.BooleanRef()
                showRewardedAd(
                    dialog,
                    "t2m_add_subject_reward",
                    onAdDismissed = { ActionRunner(21, flag, dialog)() },
                    onUserEarnedReward = FlagSetterAction(14, flag),
                    onFailed = AdCallbackAction(3)
                )
            }
            else -> dialog.dismiss()
        }
    }

}
