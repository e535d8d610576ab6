/*
 * Shows a dialog that the user can only close with its buttons. It logs that it was viewed and
 * loads a native ad into the bottom frame. Each of its three buttons logs its own Firebase event
 * and then dismisses the dialog. The Callback interface and the companion object are empty, so
 * nothing outside is told which button was pressed.
 */
package com.brivaza.global.alledor.ui.main.result.dialog

import android.view.View
import com.brivaza.global.alledor.databinding.LayoutDialogAskRemoveWatermarkBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brinedor.ads.AdsUtils
import com.google.ads.pro.callback.LoadAdsCallback
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener

class AskExitResultDialogFragment : BaseDialogFragment<LayoutDialogAskRemoveWatermarkBinding>() {

    override fun createBinding(): LayoutDialogAskRemoveWatermarkBinding {
        return LayoutDialogAskRemoveWatermarkBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        logFirebaseEvent(null, "result-success_click_remove-watermark_popup_view")
        // Requests the native ad under the "popup_wtm_native" key, and the ad fills flAdsBottom
        // when it loads.
        AdsUtils.loadNativeAds(
            requireActivity(),
            binding!!.flAdsBottom,
            "popup_wtm_native",
            object : LoadAdsCallback() {
                // Only a successful load is logged; a failed load leaves the frame as it is
                // without an event.
                override fun onLoadSuccess(isAdsMeta: Boolean?) {
                    logFirebaseEvent(null, "result-success_click_remove-watermark_popup_ad_native_view")
                }
            }
        )

        binding!!.apply {
            // Unlike the remove-watermark dialog, this one always shows ivTv.
            ivTv.visibility = View.VISIBLE
            llUpgrade.setOnSingleClickListener {
                logFirebaseEvent(null, "result-success_click_remove-watermark_popup_click_no")
                dismiss()
            }
            llWatchAds.setOnSingleClickListener {
                logFirebaseEvent(null, "result-success_click_remove-watermark_popup_click_remove")
                dismiss()
            }
            ibClose.setOnSingleClickListener {
                logFirebaseEvent(null, "result-success_click_remove-watermark_popup_click_close")
                dismiss()
            }
        }
    }

    interface Callback {
    }

    companion object {
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart, and turning off cancel stops both the back key and outside
        // taps, so only the three buttons close it.
        dialog?.setCancelable(false)
    }
}
