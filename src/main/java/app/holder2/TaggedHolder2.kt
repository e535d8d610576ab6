/*
 * Forwards callbacks from three listener interfaces to a single target object, casting target to
 * the fragment type each callback needs. The caller must pass a target of the right type for the
 * callbacks it wires up. A target of the wrong type makes the callback fail with a
 * ClassCastException, and a null target makes it fail with a NullPointerException.
 */
package app.holder2

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.alledor.aigenerator.aifilter.aieditor.R
import aitools.ui.AiToolsActionCallback
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.ResultAIFashionFragment
import com.brivaza.global.alledor.ui.main.videonew.BraraRelFragment
import app.events.ViewListener
import app.dialog.ChooseAnotherStyleListener
import albumcallback.AlbumActionListener
import analytics.Analytics
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.showRewardedAd
import app.ads.AdCallbackAction

class TaggedHolder2 : ViewListener, ChooseAnotherStyleListener, AlbumActionListener {
  @JvmField
  val kind: Int

  @JvmField
  var target: Any? = null

  /**
   * This form leaves target null, so target must be assigned before any callback that casts it
   * runs.
   */
  constructor(kind: Int, marker: Char) {
    this.kind = kind
  }

  constructor(kind: Int, target: Any?, extra: Any?) {
    this.kind = kind
    this.target = target
  }

  /**
   * Same fields as the three-argument form, with the argument order reversed.
   */
  constructor(target: Any?, kind: Int) {
    this.kind = kind
    this.target = target
  }

  override fun onStart() {
    val fragment: Fragment = target as ResultAIFashionFragment
    val activity: Activity? = fragment.activity
    // If the fragment is detached, activity is null and the back-stack pop is skipped.
    activity?.runOnUiThread { (fragment as ResultAIFashionFragment).popBackStackSafely(R.id.nav_ai_tools) }
  }

  override fun onRefresh2() {
    // Logged before the watermark is removed; onClose logs the matching "lose" event.
    Analytics.logEvent("FS_popup_back_click_save", null)
    (target as ResultAIFashionFragment).removeWatermark()
  }

  override fun onWatchAdClick() {
    val fragment = target as AiToolsFragment
    // Credits are added only through onUserEarnedReward; a failed ad goes to the fragment's
    // callback instead.
    showRewardedAd(fragment, "home_popup_reward", onAdDismissed = AdCallbackAction(10), onFailed = AiToolsActionCallback(fragment, 7), onUserEarnedReward = CommonUtils::addGenerationCredits)
  }

  override fun onUpgradeClick() {
    val fragment = target as AiToolsFragment
    // The purchase screen opens only if prices are loaded and the network is up; otherwise a toast
    // explains the failure.
    if (CommonUtils.hasLoadedPrices() && CommonUtils.isNetworkAvailable(fragment.requireContext())) {
      val context: Context = fragment.requireContext()
      CommonUtils.startIapScreen(context, "popuprw", false)
      return
    }
    val string = fragment.getString(R.string.text_check_your_network_or_email)
    fragment.showToast(string)
  }

  override fun onCameraClick() {
    (target as BraraRelFragment).requestCameraPermission()
  }

  override fun onCreateClick() {
    CommonUtils.resetGenerationCredits()
  }

  override fun onClose() {
    Analytics.logEvent("FS_popup_back_click_lose", null)
  }

  fun onReady() {
  }

  /**
   * Stores the chosen album on the fragment, replacing any earlier selection.
   */
  override fun onAlbumSelected(albumObject: AlbumObject) {
    (target as BraraRelFragment).selectedAlbum = albumObject
  }
}
