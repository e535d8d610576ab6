/*
 * Shows a prompt that cannot be cancelled and offers to upgrade or to watch ads, with a native ad
 * slot underneath. setupViews wires llUpgrade, llWatchAds and ibClose to AskDialogClickListener
 * types 0, 1 and 2. Each of these notifies listener, and the watch-ads button also runs callback,
 * before the dialog is dismissed. isPremium must be set before setupViews runs to affect ivTv.
 * adPlacement decides whether a loaded ad is logged.
 */
package app.events

import analytics.Analytics
import androidx.core.view.isVisible
import ui.base.BaseBindingDialogFragment
import com.brivaza.global.alledor.databinding.LayoutDialogAskRemoveWatermarkBinding
import com.google.ads.pro.base.NativeAds
import com.brivaza.global.alledor.util.setOnSingleClickListener

class RemoveWatermarkDialog : BaseBindingDialogFragment<LayoutDialogAskRemoveWatermarkBinding>(),
    NativeAdListener {
    override fun createBinding(): LayoutDialogAskRemoveWatermarkBinding {
        return LayoutDialogAskRemoveWatermarkBinding.inflate(layoutInflater)
    }

    var listener: CloseListener? = null

    /**
     * Runs when the user picks "watch ads", after the listener has been told.
     */
    var callback: (() -> Unit)? = null

    override fun setupViews() {
        // binding must already be inflated here, otherwise the cast throws.
        (binding as LayoutDialogAskRemoveWatermarkBinding).apply {
            ivTv.isVisible =
                isPremium.not()
            llUpgrade.setOnSingleClickListener(AskDialogClickListener(this@RemoveWatermarkDialog, 0))
            llWatchAds.setOnSingleClickListener(AskDialogClickListener(this@RemoveWatermarkDialog, 1))
            ibClose.setOnSingleClickListener(AskDialogClickListener(this@RemoveWatermarkDialog, 2))
        }
    }

    override fun onStart() {
        super.onStart()
        // Turning off cancelling means back presses and outside taps are ignored, so the dialog
        // closes through the three button handlers.
        dialog?.setCancelable(false)
    }

    var isPremium = false
    var adPlacement: String? = null
    override fun onNativeAdLoaded(nativeAd: NativeAds<*>?) {
        nativeAd?.apply {
            showAds((binding as LayoutDialogAskRemoveWatermarkBinding).flAdsBottom)
        }
        // adPlacement starts as null, so no view is logged unless the caller sets the matching
        // placement. A null ad is neither shown nor logged.
        if (nativeAd != null && adPlacement == "popup_wtm_native") {
            // Logs
            Analytics.logEvent("ITA_RS_Click_RWTM_Popup_Ad_Native_View", null)
        }

    }
}
