/*
 * Handles clicks on a feedback dialog's buttons. Id 0 cancels and dismisses the dialog. Any other
 * id checks the chosen reason and the email, then passes them to the dialog's onSend callback.
 * Each failed check shows a toast and leaves the dialog open.
 */
package app.feedback2

import android.util.Patterns
import android.view.View
import android.widget.Toast
import app.feedback.FeedbackDialog
import com.brivaza.global.alledor.databinding.DialogReportNewBinding
import com.alledor.aigenerator.aifilter.aieditor.R

class FeedbackClickListener(
    val dialog: FeedbackDialog,
    val id: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val feedbackDialog = dialog
        when (id) {
            0 -> {
                feedbackDialog.onCancel()
                feedbackDialog.dismiss()
            }
            else -> {
                // A null selection means no reason was picked, which leads to the toast in the
                // else branch.
                val feedbackOption = feedbackDialog.selectedView as FeedbackOption?
                val activity = feedbackDialog.context
                if (feedbackOption != null) {
                    val editable = feedbackOption.editable
                    val inputText = (feedbackDialog.binding as DialogReportNewBinding).edtOther.text.toString()
                    var title = feedbackOption.title
                    if (editable) {
                        // For the editable option the typed text replaces the title, and falls
                        // back to "Other" when nothing was typed.
                        title = if (inputText.isEmpty()) "Other" else inputText
                    }
                    val email = (feedbackDialog.binding as DialogReportNewBinding).edtMail.text.toString()
                    if (email.isEmpty()) {
                        Toast.makeText(activity, feedbackDialog.context.getString(R.string.please_enter_your_email), Toast.LENGTH_SHORT).show()
                        return
                    }
                    // An email of only spaces passes the empty check above but is caught here as
                    // blank, so " " gets the invalid-email toast.
                    val trimmed = email.trim()
                    if (trimmed.isBlank() || !Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()) {
                        Toast.makeText(activity, feedbackDialog.context.getString(R.string.email_invalid), Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The dialog is dismissed only after both email checks pass.
                    Toast.makeText(activity, feedbackDialog.context.getString(R.string.thank_you_for_your_feadback), Toast.LENGTH_SHORT).show()
                    @Suppress("UNCHECKED_CAST")
                    (feedbackDialog.onSend as Function2<Any?, Any?, *>).invoke(title, trimmed)
                    feedbackDialog.dismiss()
                } else {
                    Toast.makeText(activity, feedbackDialog.context.getString(R.string.label_please_select_a_reason), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
