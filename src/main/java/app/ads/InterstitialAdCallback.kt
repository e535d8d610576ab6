/*
 * Forwards interstitial show events to the caller's lambdas on the activity's UI thread and logs
 * analytics events when an ad is shown.
 */
package app.ads

import android.app.Activity
import android.os.Bundle
import com.google.ads.pro.callback.ShowAdsCallback
import analytics.Analytics
import java.util.concurrent.atomic.AtomicBoolean

class InterstitialAdCallback(
  private val act: Activity,
  private val onShowSuccess: () -> Unit,
  private val adType: String,
  private val isCallbackInvoked: AtomicBoolean,
  private val onShowFailed: () -> Unit,
  private val onAdClosed: () -> Unit
) : ShowAdsCallback() {

  override fun onAdClosed() {
    super.onAdClosed()
    // compareAndSet lets only the first close or show failure, across every callback sharing this
    // flag, run its lambda. For a failure followed by a close, only onShowFailed runs.
    if (isCallbackInvoked.compareAndSet(false, true)) {
      act.runOnUiThread {
        onAdClosed.invoke()
      }
    }

  }

  override fun onShowFailed(message: String?) {
    super.onShowFailed(message)
    val tag = "Inter " + adType
    val mess = message.toString()
    if (isCallbackInvoked.compareAndSet(false, true)) {
      act.runOnUiThread {
        onShowFailed.invoke()
      }
    }
  }

  override fun onShowSuccess() {
    super.onShowSuccess()
    // This is not gated by the flag, so it runs even after a failure or close has set it. The
    // events below are logged at once, without waiting for this lambda.
    act.runOnUiThread {
      onShowSuccess.invoke()
    }
    Analytics.logEvent("inter_ads_view", null)
    Analytics.logEvent("ads_view", Bundle().apply {
      putString("ads_type", "inter")
    })
  }
}
