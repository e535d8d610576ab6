package app.setting

import android.view.View
import androidx.lifecycle.b1_2
import androidx.lifecycle.t0_2
import androidx.window.layout.c0_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.setting.SettingFragment
import eu.e0
import k.f_2

/**
 * fragmentOrActivity must match kind: 0 casts it to SettingFragment, any other kind to
 * MainActivity; a mismatch throws ClassCastException.
 */
class PremiumCodeClickListener(
    val inputLayout: TextInputLayout,
    private val inputField: TextInputEditText,
    private val redeemButton: MaterialButton,
    private val fragmentOrActivity: Any,
    private val dialog: f_2,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val fragment = this.fragmentOrActivity as SettingFragment
                inputLayout.error = null
                // A null text gives an empty code, which is still submitted.
                val code = inputField.text?.toString() ?: ""
                // The code is read before clearing, and the button is disabled so further taps
                // cannot submit again while the request runs.
                inputField.text?.clear()
                redeemButton.isEnabled = false
                // The application context is passed instead of the fragment, so it stays valid if
                // the fragment detaches.
                val ctx = fragment.requireContext().getApplicationContext()
                e0.y(b1_2.h(fragment.viewLifecycleOwner), null,
                    t0_2(fragment, this.dialog, this.redeemButton, this.inputLayout, code, ctx, null, 5), 3)
            }
            else -> {
                val activity = this.fragmentOrActivity as MainActivity
                val i = MainActivity.DEFAULT_ZERO
                inputLayout.setError(null as CharSequence?)
                val code = inputField.getText()?.toString() ?: ""
                inputField.getText()?.clear()
                redeemButton.setEnabled(false)
                e0.y(b1_2.h(activity), null,
                    c0_2(activity, this.dialog, this.redeemButton, this.inputLayout, code, null, 15), 3)
            }
        }
    }
}
