package app.task2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.media3.ui.t_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.ListenableFuture
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.orhanobut.hawk.c_2
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils
import com.brinedor.update.UpdateUtils
import com.vungle.ads.internal.util.p_2
import kotlin.jvm.internal.h0_2
import app.ui.binding.LanguageFragmentBinding
import app.holder.ObjectHolder
import app.ads.PremiumCodeStore
import app.ads.RemoteConfigRepository
import app.launch.LaunchAction
import app.action.DialogCloseAction
import app.main.ui.MainDialogShowListener
import app.main.ui.MainDismissListener
import app.setting.DialogDismissClickListener
import app.dialog.DialogBuilder
import app.theme.ThemedContext
import app.work.StoppedError
import app.bus.EventSink
import app.event.EventData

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
            0 -> {
                val host = target as ObjectHolder
                val result = argument as AdState
                val dispatcher = (host.target as ServiceHost).eventDispatcher
                // If the dispatcher has no handler, the result is dropped and never posted.
                dispatcher.handler?.post(DispatcherTask(dispatcher, result, 2))
            }
            1 -> {
                val worker = target as ConstraintTrackingWorker
                val delegate = argument as ListenableFuture<*>
                // Checking the constraints and completing the future under the worker's lock keeps
                // a concurrent stop from slipping in between them.
                synchronized(worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        // With unmet constraints, the delegate's outcome is ignored and the future
                        // completes as stopped.
                        worker.future.set(StoppedError())
                    } else {
                        worker.future.setFuture(delegate)
                    }
                }
            }
            2 -> {
                LevelPlayNativeAd.e(target as LevelPlayNativeAd, argument as IronSourceError)
            }
            3 -> {
                (target as EventSink).send((argument as EventData).value)
            }
            4 -> {
                p_2.a(target as String, argument as (Any?) -> Unit)
            }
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
                    !(c_2.a.i(false, "IS_DONE_1ST_OPEN_APP") as Boolean)
                PremiumCodeStore.instance.setup(activity)
                c_2.a(true, "IS_DONE_1ST_OPEN_APP")
                // A recreated activity only preloads the home interstitial and shows no startup
                // dialogs.
                if (!isFirstStart) {
                    AdsUtils.loadInterstitialAds(activity, "home_inter")
                } else {
                    // The premium code dialog appears only when ads are not removed and remote
                    // config enables it.
                    if (!PurchaseUtils.isRemoveAds_2() && RemoteConfigRepository().isShowCodePremium()) {
                        val launchAction = LaunchAction(activity, isFirstOpen, 2)
                        val dismissFlag = h0_2(0)
                        // The same holder goes to the dismiss listener and to the action button
                        // listener.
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
                        // The intro variant hides code entry and shows only the message and two
                        // buttons.
                        codeInputLayout.visibility = View.GONE
                        cancelButton.setText(R.string.premium_code_intro_later)
                        actionButton.setText(R.string.premium_code_intro_enter)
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
