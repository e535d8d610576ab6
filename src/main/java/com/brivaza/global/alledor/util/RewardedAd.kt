package com.brivaza.global.alledor.util

import androidx.fragment.app.Fragment
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.google.ads.pro.callback.ShowAdsCallback

/**
 * Loads and shows the rewarded ad of the placement. The reward and the closing of the ad are
 * reported separately, in the order the ad library reports them; an ad that cannot be loaded or
 * shown reports onFailed. Nothing is shown once the fragment has left its activity. A user
 * without ads is shown none (AdsManager refuses their loads): the reward and the close come at
 * once, as on the screens that check this before asking for the ad.
 */
fun showRewardedAd(
    fragment: Fragment,
    idShowAds: String,
    onUserEarnedReward: () -> Unit,
    onAdDismissed: () -> Unit,
    onFailed: () -> Unit = {},
) {
    val activity = fragment.activity ?: return
    if (ProxPurchase.isRemoveAds()) {
        onUserEarnedReward()
        onAdDismissed()
        return
    }
    AdsUtils.loadAndShowRewardAds(activity, idShowAds, object : ShowAdsCallback() {
        override fun onGetReward(amount: Int, type: String?) {
            onUserEarnedReward()
        }

        override fun onAdClosed() {
            onAdDismissed()
        }

        override fun onLoadFailed(message: String?) {
            onFailed()
        }

        override fun onShowFailed(message: String?) {
            onFailed()
        }
    })
}
