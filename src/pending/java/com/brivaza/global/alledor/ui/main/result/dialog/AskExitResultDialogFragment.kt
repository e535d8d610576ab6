package com.brivaza.global.alledor.ui.main.result.dialog

import android.view.View
import com.brivaza.global.alledor.databinding.LayoutDialogAskRemoveWatermarkBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.MyAdsUtils
import com.brivaza.global.alledor.util.logEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import androidx.viewbinding.ViewBinding

/**
 * Reuses the remove-watermark layout; every button only logs an event and dismisses, and no result
 * is passed back.
 */
class AskExitResultDialogFragment : BaseDialogFragment<LayoutDialogAskRemoveWatermarkBinding>() {

    override fun createBinding(): ViewBinding {
        return LayoutDialogAskRemoveWatermarkBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        logEvent(null, "result-success_click_remove-watermark_popup_view")
        MyAdsUtils.showNativeAds(
            requireActivity(),
            binding.flAdsBottom,
            "popup_wtm_native"
        ) {
            // Logged only when the native ad callback fires, separately from the popup view event
            // above.
            logEvent(null, "result-success_click_remove-watermark_popup_ad_native_view")
        }

        binding.apply {
            ivTv.visibility = View.VISIBLE
            llUpgrade.setOnSingleClickListener {
                logEvent(null, "result-success_click_remove-watermark_popup_click_no")
                dismiss()
            }
            llWatchAds.setOnSingleClickListener {
                logEvent(null, "result-success_click_remove-watermark_popup_click_remove")
                dismiss()
            }
            ibClose.setOnSingleClickListener {
                logEvent(null, "result-success_click_remove-watermark_popup_click_close")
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
        // The dialog exists by onStart; with it not cancelable, back press and outside taps do not
        // close it, so the buttons are the only way out.
        dialog?.setCancelable(false)
    }
}
