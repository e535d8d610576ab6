/*
 * Collects a report reason and an email, then hands both to onClickSend. onCreate inflates the
 * binding and wires Cancel and Send. It then fills the list with five fixed reasons, the last
 * flagged as Other, and links the adapter back to this dialog so row taps set selectedReport. Send
 * first requires a reason, then an email. Only a valid email shows the thank-you toast, calls
 * onClickSend and dismisses the dialog.
 */
package com.brivaza.global.alledor.ui.main.dialog.report

import android.app.Dialog
import android.os.Bundle
import android.util.Patterns
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.DialogReportNewBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ReportNewDialog(
    private val activity: FragmentActivity,
    private val onClickCancel: () -> Unit = {},
    private val onClickSend: (String, String) -> Unit = { _, _ -> }
) : Dialog(activity, R.style.DialogTheme) {
    // Public so the adapter can toggle edtOther. It is set in onCreate, and reading it earlier
    // throws.
    lateinit var binding: DialogReportNewBinding
    var selectedReport: ReportModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogReportNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btCancel.setOnSingleClickListener {
            onClickCancel()
            dismiss()
        }

        binding.btSend.setOnSingleClickListener {
            val selectedReport = this.selectedReport  // Local copy
            if (selectedReport != null) {
                // For the Other row the typed text is used, and empty text falls back to "Other".
                // Text of only spaces is not empty, so it is sent as typed. Every other row sends
                // its title.
                val skin = if (selectedReport.isOther) {
                    val otherText = binding.edtOther.text.toString()
                    otherText.ifEmpty {
                        "Other"
                    }
                } else {
                    selectedReport.title
                }

                val mail = binding.edtMail.text.toString()

                // An empty field gets its own message. Text that is only spaces, or that fails the
                // platform email pattern after trimming, gets the invalid message. The untrimmed
                // text is still what reaches onClickSend.
                if(mail.isEmpty()) {
                    Toast.makeText(activity, context.getString(R.string.please_enter_your_email), Toast.LENGTH_SHORT).show()
                } else if (mail.trim().isBlank() || !Patterns.EMAIL_ADDRESS.matcher(
                        mail.trim()
                    ).matches()
                ) {
                    Toast.makeText(activity, context.getString(R.string.email_invalid), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, context.getString(R.string.thank_you_for_your_feadback), Toast.LENGTH_SHORT).show()
                    onClickSend.invoke(skin, mail)
                    dismiss()
                }

            } else {
                Toast.makeText(activity, context.getString(R.string.label_please_select_a_reason), Toast.LENGTH_SHORT).show()
            }
        }

        val reports = arrayListOf<ReportModel>()
        reports.add(ReportModel("Catfish/Scammer"))
        reports.add(ReportModel("Underage"))
        reports.add(ReportModel("Spam"))
        reports.add(ReportModel("Inappropriate Profile"))
        reports.add(ReportModel("Other", isOther = true))
        val adapter = ReportListAdapter(activity, reports)
        adapter.callBack = ReportCallBack(this)
        binding.rvReason.adapter = adapter
    }
}
