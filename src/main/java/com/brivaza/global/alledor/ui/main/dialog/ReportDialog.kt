/*
 * Report flow as a bottom sheet inflated from dialog_report: the clear icon closes it, and the
 * submit text opens a ReportDoneDialog on top without dismissing this sheet.
 */
package com.brivaza.global.alledor.ui.main.dialog

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.util.setOnSingleClickListener

// No context is supplied here, so construction fails with a NullPointerException.
class ReportDialog protected constructor() : BottomSheetDialog(null!!, 0) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_report)
        // findViewById returns null when the id is absent from the layout, and the safe calls then
        // leave that control without a listener.
        val imgClearReport = findViewById<AppCompatImageView>(R.id.img_clear_report_dialog)
        imgClearReport?.setOnSingleClickListener() { dismiss() }
        val tvSubmitReport = findViewById<AppCompatTextView>(R.id.tv_submit_report_dialog)
        tvSubmitReport?.setOnSingleClickListener {
            ReportDoneDialog(context, R.style.sheet_dialog_style).show()
        }
    }
}
