/*
 * A dialog that cannot be cancelled asks whether to save the photo, lose it, or close, and shows a
 * native ad when one is given to it. newInstance keeps the callback, the label flag and the ad
 * placement id in plain fields, so only this instance holds them. addEvent sets up the three
 * buttons, and showAds fills the bottom container and logs an event chosen by the placement id.
 */
package com.brivaza.global.alledor.ui.main.result.dialog

import android.view.View
import com.google.ads.pro.base.NativeAds
import com.brivaza.global.alledor.databinding.LayoutDialogAskSavePhotoBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener

class AskSavePhotoDialogFragment :
    BaseDialogFragment<LayoutDialogAskSavePhotoBinding>(),
    ShowAdsSuccess {

    companion object {
        /**
         * Passing true for hideTv hides ivTv, and idShowAds only picks which event showAds logs.
         */
        fun newInstance(hideTv: Boolean, idShowAds: String, callback: Callback) =
            AskSavePhotoDialogFragment().apply {
                this.callback = callback
                this.hideTv = hideTv
                this.adsId = idShowAds
            }
    }

    private var callback: Callback? = null
    private var hideTv: Boolean = false
    private var adsId: String = ""
    override fun setupViews() {}

    override fun showAds(ads: NativeAds<*>?) {
        // Needs the view binding to exist, or binding!! throws; a null ads shows and logs nothing.
        ads?.showAds(binding!!.flAdsBottom)
        // Log the native ad view event matching the placement this popup was opened for
        when (ads) {
            null -> Unit
            else -> when (adsId) {
                "popup_exit_native" -> {
                    logFirebaseEvent(null, "ITA_RS_Click_Back_Popup_Ad_Native_View")
                }
                "703_aifashion_popup_exit_native" -> {
                    logFirebaseEvent(null, "FS_popup_back_native_view")
                }
            }
        }
    }

    override fun createBinding(): LayoutDialogAskSavePhotoBinding {
        return LayoutDialogAskSavePhotoBinding.inflate(layoutInflater)
    }

    override fun addEvent() {
        // Made again by the system (rotation, restore), it has no callback: it closes.
        if (callback == null) return dismiss()
        binding!!.ivTv.visibility = if (!hideTv) View.VISIBLE else View.GONE
        // Each button reports to the callback first and then dismisses.
        binding!!.btLose.setOnSingleClickListener {
            callback?.onLose()
            dismiss()
        }
        binding!!.llSave.setOnSingleClickListener {
            callback?.onSave()
            dismiss()
        }
        binding!!.ibClose.setOnSingleClickListener {
            callback?.onClose()
            dismiss()
        }
    }

    interface Callback {
        fun onLose()
        fun onSave()
        fun onClose()
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps cannot close the dialog, so only the buttons or a missing
        // callback dismiss it.
        dialog?.setCancelable(false)
    }

}
