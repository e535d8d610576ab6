/*
 * Runs one of several unrelated small actions on an untyped target, picked by an integer code, and
 * casts the target to the type that code expects. Callers build it with a target and a code, then
 * invoke it as a no-argument function. The result is either a value (consent information, a
 * progress range list, the target itself or a callable's result) or Unit. A target of the wrong
 * type fails at its cast, and codes not listed do nothing and return Unit.
 */
package ads

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.lifecycle.lifecycleScope
import app.alledor.callback.AdViewHolder
import com.alledor.aigenerator.aifilter.aieditor.R
import com.telnemex.ConsentManager
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureFragment
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureGeneratingFragment
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.generating.GeneratingAIExpandFragment
import com.brivaza.global.alledor.ui.main.select_photo.SelectPhotoActivity
import com.brivaza.global.alledor.ui.main.setting.LanguageFragment
import com.brivaza.global.alledor.ui.main.videonew.BraraRelFragment
import com.brivaza.global.alledor.util.ext.createProgressHud
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.toast.showFragmentToast
import databinding.FragmentLanguageBinding
import app.generating.GeneratingDialogFragment
import java.util.concurrent.Callable
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.alledor.tasks.TaskCoroutine

/**
 * Runs one of several small actions, chosen by [type], on [target].
 */
class SwitchedAction(
    val target: Any?,
    val type: Int,
) : Function0<Any?> {
    /**
     * Needed for the cast to ActivityResultLauncher<PickVisualMediaRequest>: its type argument is
     * not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (type) {
            0 -> ConsentManager.getConsentInformation(target as Activity)
            1 -> {
                (target as AISignatureFragment).showFragmentToast("Please check your internet connection and try again")
                // Unit is returned so that every branch yields a value for the Any? result.
                Unit
            }
            2 -> {
                target as AISignatureGeneratingFragment
                // Progress restarts one above the current value and runs to 100, e.g. at 40 the
                // range is 41 to 100.
                listOf(ProgressRange(target.currentProgress + 1, 100, 1500L))
            }
            3 -> {
                target as AdViewHolder
                // Stores the current time in milliseconds on the holder, replacing any earlier
                // value.
                target.lastActionTime = System.currentTimeMillis()
                Unit
            }
            5 -> {
                target as Runnable
                target.run()
                Unit
            }
            6 -> {
                target as Callable<*>
                // The callable's result is returned as is, and any exception it throws leaves
                // invoke unchanged.
                target.call()
            }
            11 -> {
                target as GeneratingDialogFragment
                // Same range as code 2: at 99 the list holds one range from 100 to 100 over 1500
                // ms.
                listOf(ProgressRange(target.currentProgress + 1, 100, 1500L))
            }
            // Returns target as given, with no cast or check.
            12 -> target
            19 -> {
                (target as ActivityResultLauncher<PickVisualMediaRequest>).launch(PickVisualMediaRequest.Builder().build())
                Unit
            }
            20 -> {
                target as GeneratingAIExpandFragment
                listOf(ProgressRange(target.currentProgress + 1, 100, 1500L))
            }
            // The cast only checks the type, and the same activity object is returned.
            21 -> target as SelectPhotoActivity
            24 -> {
                target as LanguageFragment
                // The binding is cast separately for each frame, and both ad frames are hidden.
                val frameAds = (target.binding as FragmentLanguageBinding).frameAds
                frameAds.hide()
                val frameAdsTop = (target.binding as FragmentLanguageBinding).frameAdsTop
                frameAdsTop.hide()
                Unit
            }
            28 -> {
                target as BraraRelFragment
                val context = target.context
                // With no context nothing is shown or launched.
                if (context == null) {
                    Unit
                } else {
                    val message = target.getString(R.string.loading_ads)
                    // Not cancellable, so the user cannot dismiss it while ads load.
                    val progress = context.createProgressHud(message, cancellable = false)
                    progress.show()
                    val scope = target.lifecycleScope
                    // Runs on the main thread in the fragment's lifecycle scope, so it is
                    // cancelled with that lifecycle. The visible HUD is passed to the task, and
                    // this branch never hides it.
                    scope.launch(Dispatchers.Main, block = TaskCoroutine(target, progress, null, 7) as suspend CoroutineScope.() -> Unit)
                    Unit
                }
            }
            else -> Unit
        }
}
