package com.brinedor.ads

import androidx.fragment.app.Fragment
import com.google.ads.pro.callback.ShowAdsCallback

/**
 * Shows the reward ad placed under [idShowAds] from a fragment. An ad that cannot be shown (none
 * loaded, ads removed) is reported through [onShowFailed]; without an activity nothing runs.
 */
fun Fragment.showRewardAd(
    idShowAds: String,
    onAdClosed: () -> Unit,
    onShowFailed: () -> Unit,
    onGetReward: () -> Unit,
) {
    val activity = activity ?: return
    AdsUtils.showRewardAds(activity, idShowAds, object : ShowAdsCallback() {
        override fun onAdClosed() = onAdClosed()

        override fun onShowFailed(message: String?) = onShowFailed()

        override fun onGetReward(amount: Int, type: String?) = onGetReward()
    })
}
