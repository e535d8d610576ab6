package app.ads.vungle

import android.content.Context
import android.text.TextUtils
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.ads.RewardedAd

/**
 * Vungle rewarded ad loader. Once the SDK is ready, creates a new Vungle rewarded ad instance
 * for the adapter and loads it.
 */
class RewardedAdLoader(
    val adapter: VungleMediationAdapter,
    val context: Context,
    val placementId: String
) : InitCallback {
    /**
     * Called when Vungle Ads SDK has initialized successfully.
     */
    override fun onReady() {
        // Create load ad for rewarded ad.
        VungleMediationAdapter.f(adapter, RewardedAd(context, placementId, VungleMediationAdapter.a(adapter)))
        // The adapter becomes the listener before load is called, so it receives the load results.
        VungleMediationAdapter.c(adapter).adListener = adapter
        VungleMediationAdapter.c(adapter).setAdapterAdFormat("VungleMediationAdapter-rewarded")
        // TextUtils.isEmpty covers both null and "", so a user ID is set only when it has text.
        if (!TextUtils.isEmpty(VungleMediationAdapter.d(adapter))) {
            VungleMediationAdapter.c(adapter).setUserId(VungleMediationAdapter.d(adapter))
        }
        VungleMediationAdapter.c(adapter).load(null)
    }

    /**
     * Called when the Vungle Ads SDK encounters an error during initialization. Propagates an
     * [AdError] to the adapter's load callback, indicating that the ad failed to load.
     * @param error an [AdError] explaining the error that occurred during Vungle Ads SDK
     * initialization.
     */
    override fun onFailure(error: AdError) {
        error.toString()
        // No ad instance is created on failure; the error goes straight to the adapter's load
        // callback.
        VungleMediationAdapter.b(adapter).onFailure(error)
    }
}
