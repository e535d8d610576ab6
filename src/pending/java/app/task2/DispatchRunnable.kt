package app.task2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.main.ui.PremiumCodeIntroClickListener
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase as PurchaseUtils
import com.brinedor.update.UpdateUtils
import kotlin.jvm.internal.Ref
import com.brivaza.global.alledor.databinding.FragmentLanguageNewBinding as LanguageFragmentBinding
import app.ads.PremiumCodeStore
import app.ads.RemoteConfigRepository
import app.onboard.ui.ConnectionTimeoutAction as LaunchAction
import app.signature.ActionRunner as DialogCloseAction
import app.main.ui.MainDialogShowListener
import app.main.ui.MainDismissListener
import app.setting.DialogDismissClickListener
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext

// kind selects which deferred action this runnable performs on target and argument
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable  {
    /**
     * Each kind casts target and argument to its own types, so a mismatched pair throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            5 -> {
                val activity = target as MainActivity
                // A null bundle means a fresh start, not a recreation.
                val savedInstanceState = argument as Bundle?
                val isFirstStart = savedInstanceState == null
                // Runs the startup sequence at most once, and never on a finishing or destroyed
                // activity.
                if (activity.unusedFlag || activity.isFinishing || activity.isDestroyed) return
                activity.unusedFlag = true
                val appName = activity.getString(R.string.app_name)
                UpdateUtils.show(activity, 230, R.mipmap.ic_app_launcher, appName, false, null)
                // Read before the flag is written below, so it holds the value from earlier
                // launches.
                val isFirstOpen: Boolean =
                    !(Hawk.get("IS_DONE_1ST_OPEN_APP", false) as Boolean)
                PremiumCodeStore.instance.setup(activity)
                Hawk.put("IS_DONE_1ST_OPEN_APP", true)
                // A recreated activity only preloads the home interstitial and shows no startup
                // dialogs.
                if (!isFirstStart) {
                    AdsUtils.loadInterstitialAds(activity, "home_inter")
                } else {
                    // The premium code dialog appears only when ads are not removed and remote
                    // config enables it.
                    if (!PurchaseUtils.isRemoveAds() && RemoteConfigRepository().isShowCodePremium()) {
                        val launchAction = LaunchAction(activity, isFirstOpen, 2)
                        val dismissFlag = Ref.BooleanRef()
                        // The same holder goes to the dismiss listener and to the action button
                        // listener.
                        dismissFlag.element = true
                        val closeFlag = Ref.BooleanRef()
                        val closeAction = DialogCloseAction(25, closeFlag, launchAction)
                        val builder = DialogBuilder(ThemedContext(activity, R.style.Theme_PremiumCodeDialog))
                        val view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_premium_code, null)
                        val codeInputLayout: View =
                            view.findViewById<TextInputLayout>(R.id.premium_code_input_layout)
                        val cancelButton = view.findViewById<MaterialButton>(R.id.premium_code_cancel_button)
                        val actionButton = view.findViewById<MaterialButton>(R.id.premium_code_action_button)
                        view.findViewById<TextView>(R.id.premium_code_dialog_title)
                            .setText(R.string.premium_code_intro_title)
                        view.findViewById<TextView>(R.id.premium_code_dialog_message)
                            .setText(R.string.premium_code_intro_message)
                        // The intro variant hides code entry and shows only the message and two
                        // buttons.
                        codeInputLayout.visibility = View.GONE
                        cancelButton.setText(R.string.premium_code_intro_later)
                        actionButton.setText(R.string.premium_code_intro_enter)
                        val dialog = builder.setView(view).create()
                        dialog.setOnShowListener(MainDialogShowListener(activity, dialog, 0))
                        dialog.setOnDismissListener(MainDismissListener(dismissFlag, closeAction))
                        cancelButton.setOnClickListener(DialogDismissClickListener(dialog, 2))
                        actionButton.setOnClickListener(PremiumCodeIntroClickListener(dismissFlag, dialog, activity, closeAction))
                        dialog.show()
                    } else {
                        activity.showOpenDialogs(isFirstOpen)
                    }
                }
            }
            else -> {
                val fragment = target as LanguageNewFragment
                val update = argument as (LanguageFragmentBinding.() -> Unit)
                val binding = fragment.binding as LanguageFragmentBinding?
                if (binding != null && fragment.isAdded && fragment.view != null) {
                    update(binding)
                }
            }
        }
    }
}
