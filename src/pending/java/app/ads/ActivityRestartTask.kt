package app.ads

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.view.Window
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.google.common.util.concurrent.n0_2
import databinding.DialogNoConnectionBinding
import recreate.RecreateCallbacks
import recreate.RecreateSupport

/**
 * Mode 0 shows the no-connection dialog. Any other mode recreates the activity.
 */
class ActivityRestartTask(private val activity: Activity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // A dialog cannot be shown on a finishing or destroyed activity's window.
                if (activity.isFinishing || activity.isDestroyed) return
                try {
                    // The previous dialog's window may already be gone, so dismiss errors are
                    // ignored.
                    DialogManager.currentDialog?.let { if (it.isShowing) it.dismiss() }
                } catch(e: Exception) {

                }
                // Cleared first so a failure below leaves no stale dialog tracked.
                DialogManager.currentDialog = null
                val dialog = Dialog(activity, R.style.CustomDialog)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val view = dialog.layoutInflater.inflate(R.layout.dialog_no_connection, null)
                val binding = DialogNoConnectionBinding.bind(view)
                dialog.setContentView(binding.root)
                // Touches outside do not close it; the back key and the try-again button still do.
                dialog.setCanceledOnTouchOutside(false)

                Glide.with(activity)
                    .load(R.drawable.ic_no_connection)
                    .override(400, 400)
                    .into(binding.ivNoConnection)
                dialog.setOnDismissListener(DialogDismissListener())
                binding.tvtryAgain.setOnClickListener {
                    dialog.dismiss()
                }

                // Tracked before show(). If show() throws, currentDialog stays set but
                // isDialogShowing() reports false.
                DialogManager.currentDialog = dialog
                try {
                    dialog.show()
                } catch(e: Exception) {

                }
            }

            else -> {
                // Unlike mode 0, only isFinishing is checked here.
                if (activity.isFinishing) return
                val mainHandler = RecreateSupport.mainHandler
                val relaunchMethod = RecreateSupport.relaunchMethod
                val sdk = Build.VERSION.SDK_INT
                // From API 28 the plain recreate() is used with no reflection.
                if (sdk >= 28) {
                    activity.recreate()
                    return
                }
                // Relaunch through the main thread by reflection where possible, else fall back to recreate()
                if ((sdk != 26 && sdk != 27 || relaunchMethod != null) &&
                    (RecreateSupport.primaryStopMethod != null || RecreateSupport.secondaryStopMethod != null)
                ) {
                    try {
                        // The main-thread field is read only once a token was found.
                        val token = RecreateSupport.tokenField.get(activity)
                        val mainThread = if (token != null) RecreateSupport.mainThreadField.get(activity) else null
                        if (token != null && mainThread != null) {
                            val application = activity.application
                            val callbacks = RecreateCallbacks(activity)
                            // Callbacks are registered before the relaunch. The code-25 task is
                            // posted on both the failure and the success path.
                            application.registerActivityLifecycleCallbacks(callbacks)
                            mainHandler.post(n0_2(24, callbacks, token))
                            try {
                                if (sdk == 26 || sdk == 27) {
                                    // On 26 and 27 the outer check has already required
                                    // relaunchMethod to be present.
                                    relaunchMethod.invoke(
                                        mainThread, token, null, null, 0, false, null, null, false, false
                                    )
                                } else {
                                    activity.recreate()
                                }
                            } catch (e: Throwable) {
                                mainHandler.post(n0_2(25, application, callbacks))
                                // The rethrow lands in the outer catch, which ignores it, so the
                                // final recreate() below still runs.
                                throw e
                            }
                            mainHandler.post(n0_2(25, application, callbacks))
                            return
                        }
                    } catch (e: Throwable) {
                    }
                }
                // Fallback for every path that did not return above.
                activity.recreate()
            }
        }
    }
}
