package app.main.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import app.setting.PremiumCodeClickListener
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.MainActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref

/**
 * "Enter code" on the start-up premium code intro: the intro closes without running [onClosed]
 * (the flag its dismiss listener reads is cleared), and the redeem dialog opens on [activity];
 * [onClosed] runs once that dialog closes.
 */
class PremiumCodeIntroClickListener(
    private val dismissFlag: Ref.BooleanRef,
    private val introDialog: AlertDialog,
    private val activity: MainActivity,
    private val onClosed: Function0<*>,
) : View.OnClickListener {

    override fun onClick(view: View) {
        dismissFlag.element = false
        introDialog.dismiss()
        val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.Theme_PremiumCodeDialog))
        val dialogView = LayoutInflater.from(builder.context)
            .inflate(R.layout.dialog_premium_code, null as ViewGroup?)
        val inputLayout = dialogView.findViewById<TextInputLayout>(R.id.premium_code_input_layout)
        val inputField = dialogView.findViewById<TextInputEditText>(R.id.premium_code_input)
        val cancelButton = dialogView.findViewById<MaterialButton>(R.id.premium_code_cancel_button)
        val redeemButton = dialogView.findViewById<MaterialButton>(R.id.premium_code_action_button)
        dialogView.findViewById<TextView>(R.id.premium_code_dialog_title).setText(R.string.premium_code_title)
        dialogView.findViewById<TextView>(R.id.premium_code_dialog_message).setText(R.string.premium_code_message)
        redeemButton.setText(R.string.redeem)

        val dialog = builder.setView(dialogView).create()
        dialog.setOnShowListener(MainDialogShowListener(activity, dialog, 0))
        dialog.setOnDismissListener { onClosed.invoke() }
        cancelButton.setOnClickListener { dialog.dismiss() }
        redeemButton.setOnClickListener(
            PremiumCodeClickListener(inputLayout, inputField, redeemButton, activity, dialog, 1)
        )
        dialog.show()
        dialog.window?.setSoftInputMode(21)
        inputField.requestFocus()
    }
}
