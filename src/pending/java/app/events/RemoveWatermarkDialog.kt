package app.events

import analytics.Analytics
import androidx.core.view.isVisible
import ui.base.BaseBindingDialogFragment
import com.alledor.aigenerator.aifilter.aieditor.databinding.LayoutDialogAskRemoveWatermarkBinding
import com.google.ads.pro.base.NativeAds
import extensions.setSafeClick

class RemoveWatermarkDialog : BaseBindingDialogFragment<LayoutDialogAskRemoveWatermarkBinding>(),
    NativeAdListener {
    override fun createBinding(): LayoutDialogAskRemoveWatermarkBinding {
        return LayoutDialogAskRemoveWatermarkBinding.inflate(layoutInflater)
    }

    var listener: CloseListener? = null
    override fun setupViews() {
        // binding must already be inflated here, otherwise the !! throws.
        binding!!.apply {
            // isPremium must be set before the views are set up, or the default false leaves ivTv
            // visible.
            ivTv.isVisible =
                isPremium.not()
            llUpgrade.setSafeClick(AskDialogClickListener(this@RemoveWatermarkDialog, 0))
            llWatchAds.setSafeClick(AskDialogClickListener(this@RemoveWatermarkDialog, 1))
            ibClose.setSafeClick(AskDialogClickListener(this@RemoveWatermarkDialog, 2))
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog exists, so back and outside taps cannot close it; only
        // the three buttons do.
        dialog?.setCancelable(false)
    }

    var isPremium = false
    var adPlacement: String? = null
    override fun onNativeAdLoaded(nativeAd: NativeAds?) {
        nativeAd?.apply {
            showAds(binding!!.flAdsBottom)
        }
        // The view event is logged only for the "popup_wtm_native" placement, and only when an ad
        // arrived.
        if (nativeAd != null && adPlacement == "popup_wtm_native") {
            // Logs
            Analytics.logEvent("ITA_RS_Click_RWTM_Popup_Ad_Native_View", null)
        }

    }
}
