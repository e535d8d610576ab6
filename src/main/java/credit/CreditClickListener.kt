package credit

import analytics.Analytics
import android.view.View
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.brivaza.global.alledor.ui.premium.ver193.adapter.CreditAdapter
import com.brivaza.global.alledor.util.CreditUtils

/**
 * kind 0 closes the coin screen; any other kind buys the selected coin pack, whose coins and
 * bonus are added to the balance once the store reports the purchase.
 */
class CreditClickListener(private val activity: IAPCreaditActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.finish()
            else -> {
                val pack = (activity.binding.rvCoin.adapter as? CreditAdapter)?.items?.firstOrNull { it.isSelected } ?: return
                activity.creditModel = pack
                ProxPurchase.buy(
                    activity,
                    pack.idIAP,
                    onPurchaseFailure = { _, _ ->
                        Analytics.logEvent("iap_${activity.creditModel?.idIAP}_payfail", null)
                    },
                    onPurchaseSuccess = {
                        CreditUtils.addCredits(pack.coin + pack.bonus)
                        activity.showCreditCoins()
                    }
                )
            }
        }
    }
}
