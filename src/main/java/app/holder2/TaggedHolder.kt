/*
 * Adapts one object to several dialog and screen callback interfaces. The constructor stores a
 * target in b and a branch selector in a, and each callback casts b to the screen or dialog type
 * it works on and then acts on it. Which callbacks may be invoked therefore depends on what b
 * holds, because a callback reached with b of another type throws ClassCastException. Only onClose
 * reads a.
 */
package app.holder2

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ads.AppHelper
import app.events.CloseListener
import app.dialog.video.CloseCallback
import app.dialog.video.GeneratingDialogFragment
import app.dialog.video.Refreshable
import analytics.Analytics
import app.main.ui.ImgToImgEvent
import com.brivaza.global.alledor.ui.main.i2a.dialog.ChooseStyleDialogFragment
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.ext.hide
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.ResultAIFashionFragment
import com.brivaza.global.alledor.ui.main.videonew.GenerateVideoFragment
import com.brinedor.proxpurchase.billing.ProxPurchase as PurchaseUtils

open class TaggedHolder : CloseListener, Refreshable, ChooseStyleDialogFragment.Callback, CloseCallback {

    @JvmField
    val a: Int

    /**
     * Target of every callback; it is a var, and each call casts its current value afresh.
     */
    @JvmField
    var b: Any? = null

    private fun reset() {}

    fun hideKeyboard() {
        // A null b skips the work, and a non-null b that is not a View throws on this cast.
        val ctx = b as View?
        if (ctx != null) {
            val imm = ctx.context.getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(ctx.windowToken, 0)
        }
    }

    /**
     * Watermark state is cleared on both the fragment and its view model before the
     * remove-watermark container is hidden.
     */
    override fun onDismiss2() {
        Analytics.logEvent("FS_popup_wtm_click_watchad", null)
        val fragment = b as ResultAIFashionFragment
        fragment.isWatermarkRemoved = true
        fragment.resultViewModel.enableWatermark = false
        val container = fragment.binding.containerRemoveWM
        container.hide()
    }

    override fun onStyleSelected(style: StyleImgToImgItem) {
        val fragment = b as AiToolsFragment
        fragment.mainViewModel.emitEvent(ImgToImgEvent(style))
    }

    override fun onRefresh() {
        val fragment = b as GenerateVideoFragment
        fragment.navigateTo(R.id.nav_video_new)
    }

    override fun onClose() {
        // a of 5 restarts the header banner's auto-scroll, and 23 does nothing. Any other value
        // dismisses a GeneratingDialogFragment.
        when (a) {
            5 -> (b as AiToolsFragment).headerAdapter?.currentHolder?.adHolder?.start()
            23 -> {}
            else -> {
                val dialog = b as GeneratingDialogFragment
                dialog.dismissDialog(false)
            }
        }
    }

    override fun onConfirm() {
        // The host refresh runs only after the dialog is dismissed, and it is skipped when host is
        // null.
        val dialog = b as GeneratingDialogFragment
        dialog.dismissDialog(false)
        dialog.host?.onRefresh()
    }

    override fun onRetry() {
        Analytics.logEvent("FS_popup_wtm_click_sub", null)
        val fragment = b as ResultAIFashionFragment
        val activity = fragment.activity
        // A fragment without an activity does nothing, not even a toast.
        if (activity != null) {
            // Any one of these three conditions shows the network-or-email toast instead of
            // opening the purchase screen, so an owner of remove-ads never reaches that screen
            // from here.
            if (PurchaseUtils.isRemoveAds() ||
                !AppHelper.isNetworkAvailable(fragment.requireContext()) ||
                !CommonUtils.hasLoadedPrices()
            ) {
                val msg = fragment.getString(R.string.text_check_your_network_or_email)
                fragment.showToast(msg)
            } else {
                CommonUtils.startIapScreen(activity, "wtm", false)
            }
        }
    }

    constructor(value: Any?, flags: Int) {
        a = flags
        b = value
    }
}
