/*
 * Dispatches clicks on the settings screen by kind. The kinds cover going back, starting a
 * purchase, opening the premium-code redeem or cancel dialog, moving to the language screen,
 * opening the terms or privacy pages, opening the app's store listing and showing the rating
 * dialog. Both premium-code dialogs reuse one layout and repurpose its title, message, input field
 * and two buttons. Neither dialog appears unless remote config enables premium codes. Redeem taps
 * go to PremiumCodeClickListener with the fragment as owner.
 */
package app.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.brivaza.global.alledor.ui.main.setting.SettingFragment
import com.brivaza.global.alledor.ui.main.setting.SettingFragmentDirections
import com.brinedor.proxpurchase.billing.ProxPurchase
import app.ads.AdsHelper
import app.ads.PremiumCodeStore
import app.ads.RemoteConfigRepository
import analytics.Analytics

class SettingClickHandler(private val fragment: SettingFragment, private val kind: Int) :
    Function1<View, Unit> {

    override fun invoke(view: View) {
        when (this.kind) {
            // Kind 0 logs the back tap and pops one destination off the navigation stack.
            0 -> {
                Analytics.logEvent("Setting_Click_Back", null)
                this.fragment.findNavController().navigateUp()
            }
            1 -> {
                // Kind 1 hands ProxPurchase two SettingPurchaseAction callbacks, kind 0 and kind
                // 1; which one runs, and when, is decided inside ProxPurchase.
                ProxPurchase.setActionPurchase(
                    SettingPurchaseAction(this.fragment, 0),
                    SettingPurchaseAction(this.fragment, 1)
                )
            }
            2 -> {
                // A new repository is built on every tap, and when the flag is off the tap does
                // nothing.
                if (RemoteConfigRepository().isShowCodePremium()) {
                    val context = fragment.requireContext()
                    // The dialog is styled by the themed wrapper, and inflating with the builder's
                    // context lets the views pick up that theme.
                    val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.Theme_PremiumCodeDialog))
                    val dialogView = LayoutInflater.from(builder.getContext())
                        .inflate(R.layout.dialog_premium_code, null as ViewGroup?)
                    val inputLayout: TextInputLayout =
                        dialogView.findViewById<TextInputLayout>(R.id.premium_code_input_layout)
                    val inputField: TextInputEditText =
                        dialogView.findViewById<TextInputEditText>(R.id.premium_code_input)
                    val cancelButton: MaterialButton =
                        dialogView.findViewById<MaterialButton>(R.id.premium_code_cancel_button)
                    val redeemButton: MaterialButton =
                        dialogView.findViewById<MaterialButton>(R.id.premium_code_action_button)

                    dialogView.findViewById<TextView>(R.id.premium_code_dialog_title)
                        .setText(R.string.premium_code_title)
                    dialogView.findViewById<TextView>(R.id.premium_code_dialog_message)
                        .setText(R.string.premium_code_message)
                    redeemButton.setText(R.string.redeem)

                    // The show listener (kind 1 here) and the click listeners all need the created
                    // dialog, so they are attached after create and before show.
                    val dialog = builder.setView(dialogView).create()
                    dialog.setOnShowListener(
                        SettingDialogShowListener(this.fragment, dialog, 1)
                    )
                    cancelButton.setOnClickListener(DialogDismissClickListener(dialog, 1))
                    // Kind 0 selects the fragment branch of PremiumCodeClickListener.
                    redeemButton.setOnClickListener(
                        PremiumCodeClickListener(inputLayout, inputField, redeemButton, this.fragment, dialog, 0)
                    )

                    dialog.show()
                    dialog.getWindow()?.setSoftInputMode(21)
                    // Focus is requested after show, once the field sits in a displayed window.
                    inputField.requestFocus()
                }
            }
            3 -> {
                // Kind 3 reuses the redeem layout as a confirmation for cancelling premium.
                if (RemoteConfigRepository().isShowCodePremium()) {
                    val context = fragment.requireContext()
                    val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.Theme_PremiumCodeDialog))
                    val dialogView = LayoutInflater.from(builder.getContext())
                        .inflate(R.layout.dialog_premium_code, null as ViewGroup?)

                    val cancelButton: MaterialButton =
                        dialogView.findViewById<MaterialButton>(R.id.premium_code_cancel_button)
                    // The action button becomes the confirm-cancel button, while the other button,
                    // labelled to keep premium, only dismisses the dialog.
                    val cancelActionButton: MaterialButton =
                        dialogView.findViewById<MaterialButton>(R.id.premium_code_action_button)

                    dialogView.findViewById<TextView>(R.id.premium_code_dialog_title)
                        .setText(R.string.premium_code_cancel_title)
                    dialogView.findViewById<TextView>(R.id.premium_code_dialog_message)
                        .setText(R.string.premium_code_cancel_message)
                    dialogView.findViewById<TextInputLayout>(R.id.premium_code_input_layout)
                        .setVisibility(8)
                    cancelButton.setText(R.string.keep_premium)
                    cancelActionButton.setText(R.string.premium_code_cancel_action)

                    val dialog = builder.setView(dialogView).create()
                    dialog.setOnShowListener(
                        SettingDialogShowListener(this.fragment, dialog, 0)
                    )
                    cancelButton.setOnClickListener(DialogDismissClickListener(dialog, 0))
                    // Confirming revokes the code and refreshes the rows and premium state.
                    cancelActionButton.setOnClickListener {
                        // Revocation runs synchronously on the main thread before the rows
                        // refresh, so refreshPremiumUi sees the revoked state.
                        PremiumCodeStore.revokePremiumCode(context)
                        fragment.refreshPremiumUi()
                        dialog.dismiss()
                    }

                    dialog.show()
                }
            }
            4 -> {
                Analytics.logEvent("Setting_Click_Language", null)
                // Kind 4 logs the tap and passes the generated action, together with the settings
                // destination id, to navigateIfCurrent.
                val nav = SettingFragmentDirections.ActionSettingFragmentToLanguageFragment()
                fragment.navigateIfCurrent(R.id.settingFragment, nav)
            }
            5 -> {
                // Kinds 5 and 6 open the terms page and the privacy page through the fragment's
                // openUrl.
                fragment.openUrl(
                    "https://app-legal.example/ai_art/terms_of_service.html")
            }
            6 -> {
                fragment.openUrl(
                    "https://app-legal.example/Privacy/Privacy.html")
            }
            7 -> {
                // Kind 7 logs a share event and then opens this app's own store listing by its
                // package name.
                Analytics.logEvent("Setting_Click_Share", null)
                val pkg = fragment.requireActivity().packageName
                try {
                    // The market scheme is tried first. If no installed app handles it, the
                    // ActivityNotFoundException leads to the web store page for the same package
                    // id, so package a.b yields details?id=a.b in either form.
                    fragment.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$pkg"))
                    )
                } catch (e: ActivityNotFoundException) {
                    fragment.startActivity(
                        Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=$pkg"))
                    )
                }
            }
            else -> {
                // getActivity() is null when detached; the rating dialog is shown only for an
                // attached AppCompatActivity, even when the app was rated before.
                val activity = fragment.getActivity()
                if (activity is AppCompatActivity) {
                    AdsHelper.showRateDialog(activity, true)
                }
            }
        }
    }
}
