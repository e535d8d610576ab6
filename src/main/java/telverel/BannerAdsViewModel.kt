/*
 * Loads a banner into a FrameLayout through AdsUtils and reports the outcome through two
 * callbacks. The loaded ad lives only in a Ref.ObjectRef shared with BannerLoadCallback of kind 1,
 * which shows it on success or destroys it on failure.
 */
package telverel

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.google.ads.pro.base.BannerAds
import com.brinedor.ads.AdsUtils
import kotlin.jvm.internal.Ref

abstract class BannerAdsViewModel : ViewModel() {
    companion object {
        fun loadBannerAds(
            activity: Activity,
            idName: String,
            frAd: FrameLayout,
            onLoadSuccess: () -> Unit,
            onLoadFail: (String) -> Unit
        ) {
            frAd.removeAllViews()
            // holder is filled only when loadBannerAds returns, so the callback sees the ad only
            // if it runs after that.
            val holder = Ref.ObjectRef<BannerAds<*>?>()
            holder.element = AdsUtils.loadBannerAds(
                activity,
                frAd,
                idName,
                BannerLoadCallback(1, frAd, onLoadSuccess, holder, onLoadFail),
                AdsUtils.shimmerBanner,
                AdsUtils.shimmerHighlightColor,
                AdsUtils.shimmerBaseColor
            )
        }
    }
}
