/*
 * Confirmation bottom sheet shown after a report is submitted; it inflates dialog_report_done, and
 * both its clear icon and its done text only dismiss it.
 */
package com.brivaza.global.alledor.ui.main.dialog

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ReportDoneDialog(context: Context?, themeResId: Int) :
    BottomSheetDialog(context!!, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_report_done)
        // A missing id leaves its button unwired.
        val imgClearReportDone = findViewById<AppCompatImageView>(R.id.img_clear_report_done_dialog)
        imgClearReportDone?.setOnSingleClickListener() { dismiss() }
        val tvDoneReportDone = findViewById<AppCompatTextView>(R.id.tv_done_report_done_dialog)
        tvDoneReportDone?.setOnSingleClickListener { dismiss() }
    }
}
