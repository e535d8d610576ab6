/*
 * Creates a rewarded ad with the given placement and config once the ad SDK is ready, stores it on
 * the owner, which also listens for its events, and starts loading it. A load failure goes
 * straight to the owner's listener.
 */
package ads.vungle

import android.content.Context
import android.text.TextUtils
import app.ads.vungle.InitCallback
import com.google.android.gms.ads.AdError
import com.vungle.ads.AdConfig
import com.vungle.ads.RewardedAd

class RewardedAdLoader(
    val owner: GenerateVideoEntryPoint,
    val context: Context,
    val placementId: String,
    val adConfig: AdConfig,
    val userId: String?,
    val listenerMarker: String?
) : InitCallback {

    override fun onAdFailedToLoad(error: AdError) {
        error.toString()
        owner.listener.onFailure(error)
    }

    override fun load() {
        owner.rewardedAd = RewardedAd(context, placementId, adConfig)
        owner.rewardedAd.setAdListener(owner)
        owner.rewardedAd.setAdapterAdFormat("VungleRtbRewardedAd")
        // A null or empty user id leaves the ad's user id unset.
        if (!TextUtils.isEmpty(userId)) {
            owner.rewardedAd.setUserId(userId)
        }
        owner.rewardedAd.load(listenerMarker)
    }
}
