/*
 * Shows a prompt that cannot be cancelled and asks the user to save a photo, with three buttons
 * and a bottom slot for a native ad. The caller sets listener, isPremium and adPlacement.
 * onDialogReady reads isPremium to show or hide ivTv and wires each button to
 * AskSaveClickListener. onNativeAdLoaded places the ad in flAdsBottom and logs a view only for one
 * placement.
 */
package app.events

import analytics.Analytics
import androidx.core.view.isVisible
import ui.base.BaseBindingDialogFragment
import com.brivaza.global.alledor.databinding.LayoutDialogAskSavePhotoBinding
import com.google.ads.pro.base.NativeAds
import com.brivaza.global.alledor.util.setOnSingleClickListener

class AskSavePhotoDialog : BaseBindingDialogFragment<LayoutDialogAskSavePhotoBinding>(),
    NativeAdListener {
    override fun createBinding(): LayoutDialogAskSavePhotoBinding {
        return LayoutDialogAskSavePhotoBinding.inflate(layoutInflater)
    }

    var listener: ViewListener? = null
    override fun onDialogReady() {
        (binding as LayoutDialogAskSavePhotoBinding).apply {
            // isPremium is read only here, so changing it after the dialog is ready leaves ivTv as
            // it was.
            ivTv.isVisible =
                isPremium.not()
            btLose.setOnSingleClickListener(AskSaveClickListener(this@AskSavePhotoDialog, 0))
            llSave.setOnSingleClickListener(AskSaveClickListener(this@AskSavePhotoDialog, 1))
            ibClose.setOnSingleClickListener(AskSaveClickListener(this@AskSavePhotoDialog, 2))
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps no longer close the dialog, so it closes through the
        // button listeners, which each call dismiss.
        dialog?.setCancelable(false)
    }

    var isPremium = false
    var adPlacement: String = ""
    override fun onNativeAdLoaded(nativeAd: NativeAds<*>?) {
        nativeAd?.apply {
            showAds((binding as LayoutDialogAskSavePhotoBinding).flAdsBottom)
        }
        // A null ad is neither shown nor logged. The default empty adPlacement never matches, so
        // nothing is logged unless the caller sets it.
        if (nativeAd != null && adPlacement == "popup_exit_native") {
            // Logs
            Analytics.logEvent("ITA_RS_Click_Back_Popup_Ad_Native_View", null)
        }
    }
}
