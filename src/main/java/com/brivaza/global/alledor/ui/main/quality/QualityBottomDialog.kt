/*
 * Shows a bottom sheet with two quality choices. The high option logs an event when the sheet was
 * opened for an image, opens the purchase screen if prices have loaded, and closes the sheet
 * either way. The normal option only runs the callback registered through setOnClickListener and
 * does not close the sheet. The image flag is passed in through newInstance's arguments and read
 * back in initView.
 */
package com.brivaza.global.alledor.ui.main.quality

import android.os.Bundle
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.DialogBottomQualityBinding
import com.brivaza.global.alledor.ui.base.BaseBottomSheetDialogFragment
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener

class QualityBottomDialog :
    BaseBottomSheetDialogFragment<DialogBottomQualityBinding>(R.layout.dialog_bottom_quality) {

    /**
     * Null until setOnClickListener is called, so until then tapping the normal option does
     * nothing.
     */
    private var onClickListener: (() -> Unit)? = null

    private var isImage = false

    override fun addEvent() {
        super.addEvent()

        binding.qualityHigh.root.setOnSingleClickListener {
            if (isImage) {
                logFirebaseEvent("Image_Click_Save_Premium")
            }
            // Only the purchase launch depends on loaded prices; without them the tap just closes
            // the sheet.
            if (CommonUtils.hasLoadedPrices()) {
                CommonUtils.startIapScreen(requireContext(), "quality")
                dismiss()
            } else {
                dismiss()
            }
        }

        binding.qualityNormal.root.setOnSingleClickListener {
            onClickListener?.invoke()
        }

    }

    override fun initView() {
        super.initView()

        // Falls back to false when the key is missing, whereas newInstance defaults to true.
        isImage = requireArguments().getBoolean(IS_IMAGE, false)
    }

    companion object {
        private const val IS_IMAGE = "IS_IMAGE"
        fun newInstance(isImage: Boolean = true): QualityBottomDialog {
            val args = Bundle()
            args.putBoolean(IS_IMAGE, isImage)
            val fragment = QualityBottomDialog()
            fragment.arguments = args
            return fragment
        }
    }

    fun setOnClickListener(callback: () -> Unit) {
        this.onClickListener = callback
    }

}
