package callback

import app.ads.AppHelper
import app.dialog.ChooseAnotherStyleListener
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.util.toast.showContextToast
import com.google.ads.pro.callback.ShowAdsCallback

/**
 * The free-generation dialog's buttons on the main screen: the rewarded ad, or the purchase screen
 * when prices and the network are there.
 */
class GetFreeGenCallback(private val activity: MainActivity) : ChooseAnotherStyleListener {
    override fun onCreateClick() {}

    override fun onWatchAdClick() {
        AdsUtils.loadAndShowRewardAds(activity, "home_popup_reward", object : ShowAdsCallback() {
            override fun onGetReward(amount: Int, type: String?) {
                AppHelper.addGenerationCredits()
            }
        })
    }

    override fun onUpgradeClick() {
        if (AppHelper.hasAvailablePrices() && AppHelper.isNetworkAvailable(activity)) {
            AppHelper.startIapActivity(activity, "popuprw")
        } else {
            activity.showContextToast(activity.getString(R.string.text_check_your_network_or_email))
        }
    }
}
