// App kind of the R8-merged DispatchRunnable that nothing in the program constructs (the screens do this work themselves); it waits here (README).

// imports used only by these kinds
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.media3.ui.t_2
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.c_2
import com.brivaza.global.alledor.ui.main.MainActivity

// imports used only by these kinds
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils
import com.brinedor.update.UpdateUtils
import kotlin.jvm.internal.h0_2

// imports used only by these kinds
import app.ads.PremiumCodeStore
import app.ads.RemoteConfigRepository
import app.launch.LaunchAction
import app.action.DialogCloseAction
import app.main.ui.MainDialogShowListener
import app.main.ui.MainDismissListener
import app.setting.DialogDismissClickListener
import app.dialog.DialogBuilder
import app.theme.ThemedContext

// from DispatchRunnable.run(): kind 5 (MainActivity start-up)
            5 -> {
                // Kind 5 is the activity's start-up work. The flag check lets it run once per
                // activity instance, and it is skipped for a finishing or destroyed activity.
                val activity = target as MainActivity
                val savedInstanceState = argument as Bundle?
                val isFirstStart = savedInstanceState == null
                if (activity.unusedFlag || activity.isFinishing || activity.isDestroyed) return
                activity.unusedFlag = true
                val appName = activity.getString(R.string.app_name)
                UpdateUtils.show(activity, 230, R.mipmap.ic_app_launcher, appName, false, null)
                // The first-open value is read before the same key is set to true below, so it
                // reflects earlier launches only.
                val isFirstOpen: Boolean =
                    !(c_2.a.i(false, "IS_DONE_1ST_OPEN_APP") as Boolean)
                PremiumCodeStore.instance.setup(activity)
                c_2.a(true, "IS_DONE_1ST_OPEN_APP")
                // When the activity is recreated with a saved bundle, only the interstitial ad is
                // loaded. Start-up dialogs appear only on a fresh start.
                if (!isFirstStart) {
                    AdsUtils.loadInterstitialAds(activity, "home_inter")
                } else {
                    // The premium-code intro dialog is shown only to users without remove-ads when
                    // the remote config enables it. In every other case showOpenDialogs runs with
                    // the first-open value.
                    if (!PurchaseUtils.isRemoveAds_2() && RemoteConfigRepository().isShowCodePremium()) {
                        val launchAction = LaunchAction(activity, isFirstOpen, 2)
                        // The same dismissFlag object, with its a field set to true, is handed to
                        // both the dismiss listener and the action button's handler, so they share
                        // one state.
                        val dismissFlag = h0_2(0)
                        dismissFlag.a = true
                        val closeFlag = h0_2(0)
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
                        // The premium-code layout is reused as an intro: the input field is hidden
                        // and the title, message and buttons get intro texts.
                        codeInputLayout.visibility = View.GONE
                        cancelButton.setText(R.string.premium_code_intro_later)
                        actionButton.setText(R.string.premium_code_intro_enter)
                        // The listeners are attached to the created dialog before show() is
                        // called, so the show listener also runs on this first show.
                        val dialog = builder.setView(view).create()
                        dialog.setOnShowListener(MainDialogShowListener(activity, dialog, 0))
                        dialog.setOnDismissListener(MainDismissListener(dismissFlag, closeAction))
                        cancelButton.setOnClickListener(DialogDismissClickListener(dialog, 2))
                        actionButton.setOnClickListener(t_2(dismissFlag, dialog, activity, closeAction, 1))
                        dialog.show()
                    } else {
                        activity.showOpenDialogs(isFirstOpen)
                    }
                }
            }
