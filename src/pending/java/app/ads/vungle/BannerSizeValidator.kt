/*
 * Checks a non-inline Vungle banner's requested size against the standard banner, medium rectangle
 * and leaderboard sizes, and logs an error on the banner view for any other size.
 */
package app.ads.vungle

import com.google.android.gms.ads.AdSize
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleBannerView
import com.vungle.ads.VungleMediationLogger

object BannerSizeValidator {
    @JvmStatic
    fun validateBannerSize(bannerAdView: VungleBannerView, adapterAdFormat: String, placementId: String, adSize: AdSize) {
        // Inline placements return before the check, so any size is accepted for them.
        if (VungleAds.isInline(placementId)) {
            return
        }

        // Banner, MREC or Leaderboard size doesn't require any special handling;
        // any other size is reported as a mismatch.
        if ((adSize.width != AdSize.BANNER.width || adSize.height != AdSize.BANNER.height) &&
            (adSize.width != AdSize.MEDIUM_RECTANGLE.width || adSize.height != AdSize.MEDIUM_RECTANGLE.height) &&
            (adSize.width != AdSize.LEADERBOARD.width || adSize.height != AdSize.LEADERBOARD.height)
        ) {
            // The format is set before logging. For example, a 300x50 size matches none of the
            // three sizes and logs CustomBannerSizeMismatch:w-300|h-50.
            bannerAdView.adapterAdFormat = adapterAdFormat
            val error = "CustomBannerSizeMismatch:w-${adSize.width}|h-${adSize.height}"
            VungleMediationLogger.logError(bannerAdView, error)
            adSize.toString()
        }
    }
}
