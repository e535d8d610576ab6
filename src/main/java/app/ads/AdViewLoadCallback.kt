/*
 * Reacts to an ad load by acting on the ad in the shared holder and the given container, then
 * calling the matching lambda. In mode 0 a failure destroys the native ad and clears the
 * container. On success the held ad is shown in the container before onLoaded runs.
 */
package app.ads

import android.widget.FrameLayout
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brivaza.global.alledor.util.ext.logObject
import kotlin.jvm.internal.Ref

/**
 * Mode 0 treats adsHolder.element as NativeAds, and any other mode treats it as BannerAds.
 */
class AdViewLoadCallback(
  private val adsHolder: Ref.ObjectRef<*>,
  private val container: FrameLayout,
  private val onLoaded: () -> Unit,
  private val adType: String,
  private val onFailed: () -> Unit,
  private val mode: Int
) : LoadAdsCallback() {

  override fun onLoadFailed(msg: String?) {
    when (mode) {
      0 -> {
        super.onLoadFailed(msg)
        val errorTitle = "Native $adType"
        val error = msg.toString()
        (adsHolder.element as NativeAds<*>?)?.destroyAds()
        container.removeAllViews()
        onFailed?.invoke()
      }
      else -> {
        // In any non-zero mode a failure neither destroys the held banner nor clears the
        // container.
        super.onLoadFailed(msg)
        onFailed?.invoke()
        logObject("SAMXXXX =>>>>> onLoadFailed : $adType $msg")
      }
    }
  }

  override fun onLoadSuccess(param: Boolean?) {
    when (mode) {
      0 -> {
        super.onLoadSuccess(param)
        (adsHolder.element as NativeAds<*>?)?.showAds(container)
        onLoaded()
      }
      else -> {
        super.onLoadSuccess(param)
        (adsHolder.element as BannerAds<*>?)?.showAds(container)
        onLoaded()
        logObject("SAMXXXX =>>>>> onLoadSuccess : $adType")
      }
    }
  }
}
