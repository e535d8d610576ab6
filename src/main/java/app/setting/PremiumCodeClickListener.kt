/*
 * Handles a tap on the redeem button of the premium-code dialog. Each tap clears the field,
 * disables the button and runs the activation off the main thread inside the owner's lifecycle
 * scope; a successful activation applies premium at once. Kind 0 expects a SettingFragment as the
 * owner and any other kind expects a MainActivity, and the cast throws if the owner is of the
 * other type. Once the result is back, and only if the owner and the dialog are still up, it
 * re-enables the button and shows the outcome through showOutcome.
 */
package app.setting

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.ads.ActivationResult
import app.ads.PremiumCodeStore
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.setting.SettingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PremiumCodeClickListener(
    val inputLayout: TextInputLayout,
    private val inputField: TextInputEditText,
    private val redeemButton: MaterialButton,
    private val fragmentOrActivity: Any,
    private val dialog: AlertDialog,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val fragment = this.fragmentOrActivity as SettingFragment
                inputLayout.error = null
                // A null text becomes an empty code, which is still sent for activation. The field
                // is cleared before the result arrives, so a retry starts empty.
                val code = inputField.text?.toString() ?: ""
                inputField.text?.clear()
                // The button stays disabled while activation runs, so a second tap cannot start a
                // parallel activation.
                redeemButton.isEnabled = false
                // The context is taken now, while the fragment is attached, because requireContext
                // throws after it detaches.
                val ctx = fragment.requireContext().getApplicationContext()
                // The view lifecycle scope cancels this coroutine when the fragment's view is
                // destroyed, so nothing below runs after that.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val outcome = withContext(Dispatchers.Default) { PremiumCodeStore.activate(ctx, code) }
                    // The premium state is applied even if the fragment or dialog is gone by now;
                    // only the UI refresh needs an attached view.
                    if (outcome.status == ActivationResult.ACTIVATED) {
                        fragment.removeAds = true
                        if (fragment.isAdded && fragment.view != null) fragment.refreshPremiumUi()
                        (fragment.activity as? MainActivity)?.onPurchaseChanged()
                    }
                    // After the suspension the fragment may be detached or the dialog closed, so
                    // the button and requireContext are touched only when both are still live.
                    if (!fragment.isAdded || !dialog.isShowing) return@launch
                    redeemButton.isEnabled = true
                    showOutcome(fragment.requireContext(), outcome, code)
                }
            }
            else -> {
                val activity = this.fragmentOrActivity as MainActivity
                inputLayout.setError(null as CharSequence?)
                val code = inputField.getText()?.toString() ?: ""
                inputField.getText()?.clear()
                redeemButton.setEnabled(false)
                activity.lifecycleScope.launch {
                    // Unlike kind 0, this branch passes the activity itself as the context for
                    // activation.
                    val outcome = withContext(Dispatchers.Default) { PremiumCodeStore.activate(activity, code) }
                    // Premium is applied on a successful activation even if the activity or the
                    // dialog has gone away.
                    if (outcome.status == ActivationResult.ACTIVATED) activity.onPurchaseChanged()
                    // The scope is cancelled when the activity is destroyed, but this check also
                    // covers an activity that is finishing and a dialog that is already closed.
                    if (activity.isFinishing || activity.isDestroyed || !dialog.isShowing) return@launch
                    redeemButton.isEnabled = true
                    showOutcome(activity, outcome, code)
                }
            }
        }
    }

    /**
     * Activated codes close the dialog with a message; a refused code keeps it open with the
     * reason under the field (a wrong length, which must be 16, or an unknown code).
     */
    private fun showOutcome(context: Context, outcome: app.ads.Result, code: String) {
        when (outcome.status) {
            ActivationResult.ACTIVATED -> {
                dialog.dismiss()
                Toast.makeText(context, R.string.premium_code_activated, Toast.LENGTH_SHORT).show()
            }
            ActivationResult.ALREADY_ACTIVATED -> {
                dialog.dismiss()
                Toast.makeText(context, R.string.premium_code_already_activated, Toast.LENGTH_SHORT).show()
            }
            // For example, an unknown 15-character code gets the length message, while an unknown
            // 16-character code gets the generic invalid message.
            ActivationResult.INVALID -> inputLayout.error = context.getString(
                if (code.length != 16) R.string.premium_code_length_error else R.string.premium_code_invalid)
            // The wait in seconds reported by the store is formatted into the message.
            ActivationResult.RATE_LIMITED -> inputLayout.error = context.getString(
                R.string.premium_code_rate_limited, outcome.retryAfterSeconds)
            // The dialog stays open and the button stays enabled, so the user can try again.
            ActivationResult.STORAGE_ERROR -> Toast.makeText(context,
                R.string.premium_code_storage_error, Toast.LENGTH_SHORT).show()
        }
    }
}
