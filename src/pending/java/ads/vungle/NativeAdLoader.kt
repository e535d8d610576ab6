/*
 * Builds a native ad and starts loading it once the ad SDK reports ready, writing the ad and a new
 * MediaView into the owner. The owner also receives the ad's listener events and the load result.
 * A load failure is passed straight to the owner's listener.
 */
package ads.vungle

import android.content.Context
import android.text.TextUtils
import app.ads.vungle.InitCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.VideoOptions
import com.vungle.ads.NativeAd
import com.vungle.ads.internal.ui.view.MediaView

class NativeAdLoader(
    val owner: NativeAdOwner,
    val context: Context,
    val placementId: String,
    val adOptionsPosition: Int,
    val videoOptions: VideoOptions?,
    val watermark: String?
) : InitCallback{

    override fun onAdFailedToLoad(error: AdError) {
        error.toString()
        owner.listener.onFailure(error)
    }

    override fun load() {
        owner.nativeAd = NativeAd(context, placementId)
        owner.nativeAd.setAdOptionsPosition(adOptionsPosition)
        owner.nativeAd.setAdListener(owner)
        owner.nativeAd.setAdapterAdFormat("VungleRtbNativeAd")
        if (videoOptions != null) {
            val videoOptionsBuilder = owner.nativeAd.videoOptions
            videoOptionsBuilder.setStartMuted(videoOptions.startMuted)
        }
        owner.mediaView = MediaView(context)
        // TextUtils.isEmpty counts null as empty, so the non-null assertion is reached only with a
        // real watermark.
        if (!TextUtils.isEmpty(watermark)) {
            owner.nativeAd.adConfig.setWatermark(watermark!!)
        }
        owner.nativeAd.load(owner.loadListener)
    }
}
