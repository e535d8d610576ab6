/*
 * Passes rewarded-ad show events straight to the caller's lambdas, calling them directly on
 * whichever thread delivers the event.
 */
package app.ads

import android.app.Activity
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.manager.utils.Utils

class RewardAdCallback(
  private val act: Activity,
  private val onShowFailed: () -> Unit,
  private val onGetReward: () -> Unit,
  private val onAdClosed: () -> Unit
) : ShowAdsCallback() {

  override fun onAdClosed() {
    super.onAdClosed()
    onAdClosed.invoke()
  }

  override fun onGetReward(amount: Int, type: String) {
    super.onGetReward(amount, type)
    onGetReward.invoke()
  }

  override fun onShowFailed(message: String?) {
    super.onShowFailed(message)
    val mess = message.toString()
    // The loading indicator is dismissed before the failure lambda runs.
    Utils.dismissLoading(act)
    onShowFailed.invoke()
  }
}
