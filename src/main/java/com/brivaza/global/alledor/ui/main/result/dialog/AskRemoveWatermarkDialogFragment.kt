/*
 * Shows a dialog that asks whether to remove the watermark, watch an ad or close, and passes the
 * choice to a Callback before dismissing. newInstance stores callback, hideTv and idShowAds in
 * plain fields, not in arguments, so a system-recreated instance starts without them. Through
 * ShowAdsSuccess, a caller passes in a native ad. showAds draws that ad into the bottom frame and
 * logs a view event chosen by idShowAds.
 */
package com.brivaza.global.alledor.ui.main.result.dialog

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.ads.pro.base.NativeAds
import com.brivaza.global.alledor.databinding.LayoutDialogAskRemoveWatermarkBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener

class AskRemoveWatermarkDialogFragment : BaseDialogFragment<LayoutDialogAskRemoveWatermarkBinding>(),
    ShowAdsSuccess {

    /**
     * These three fields are set only by newInstance and are not saved across recreation.
     */
    private var callback: Callback? = null
    private var hideTv: Boolean = false

    private var idShowAds: String? = null

    /**
     * A null ad does nothing. Because of binding!!, this must only be called while the dialog's
     * view exists.
     */
    override fun showAds(ads: NativeAds<*>?) {
        ads?.showAds(binding!!.flAdsBottom)

        ads?.let {
            // For example, "popup_wtm_native" logs the ITA event and
            // "703_aifashion_popup_wtm_native" logs the FS event. Any other id, including null,
            // logs the PE event.
            if (idShowAds == "popup_wtm_native")
                logFirebaseEvent(null, "ITA_RS_Click_RWTM_Popup_Ad_Native_View")
            else if (idShowAds == "703_aifashion_popup_wtm_native")
                logFirebaseEvent(null, "FS_popup_wtm_native_view")
            else logFirebaseEvent(null, "PE_RS_Click_RWTM_Popup_Ad_Native_View")
        }
    }

    override fun createBinding(): LayoutDialogAskRemoveWatermarkBinding {
        return LayoutDialogAskRemoveWatermarkBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Made again by the system (rotation, restore), it has no callback: it closes.
        if (callback == null) return dismiss()
        // With hideTv true, ivTv is removed from the layout instead of just hidden.
        binding!!.ivTv.visibility = if (hideTv) View.GONE else View.VISIBLE
        binding!!.apply {
            // Each button notifies the callback first, then dismisses.
            llUpgrade.setOnSingleClickListener {
                callback?.onRemove()
                dismiss()
            }
            llWatchAds.setOnSingleClickListener {
                callback?.onWatchAds()
                dismiss()
            }
            ibClose.setOnSingleClickListener {
                callback?.onClose()
                dismiss()
            }
        }

    }

    interface Callback {
        fun onRemove()
        fun onWatchAds()
        fun onClose()
    }

    companion object {
        /**
         * This is the supported way to build the dialog, because only here does the callback get
         * set.
         */
        fun newInstance(
            hideTv: Boolean,
            idShowAds: String,
            callback: Callback
        ): AskRemoveWatermarkDialogFragment {
            return AskRemoveWatermarkDialogFragment().apply {
                this.callback = callback
                this.hideTv = hideTv
                this.idShowAds = idShowAds
            }
        }
    }

    /**
     * Cancel is disabled once the dialog exists, so back presses and outside taps cannot close it
     * without the callback being told.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
    }
}
