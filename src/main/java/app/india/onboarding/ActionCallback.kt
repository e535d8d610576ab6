/*
 * Wraps one of two deferred actions as a no-argument function picked by kind. Target and payload
 * are cast to the types that kind expects only when the callback runs, so wrong argument types
 * fail with ClassCastException at invoke time, not at construction.
 */
package app.india.onboarding

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.ui.main.ailogo.AILogoResultSuccessFragment
import com.brivaza.global.alledor.ui.splash.ob_india.IndiaOnboardingFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.ext.hide

class ActionCallback(val kind: Int, val target: Any?, val payload: Any?) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                val target = target as IndiaOnboardingFragment
                @Suppress("UNCHECKED_CAST")
                val action = payload as () -> Unit
                // When the fragment is no longer added, the ad frame is left alone and the
                // supplied action is not run.
                if (target.isAdded) {
                    target.binding.frAdsFullscreen.hide()
                    action()
                }
            }

            else -> {
                val target = target as Ref.BooleanRef
                val fragment = payload as AILogoResultSuccessFragment
                // Any kind other than 0 lands here, and it does nothing unless the shared flag is
                // true at the moment the callback fires.
                if (!target.element) return
                fragment.lifecycleScope.launch { fragment.showInterstitialThen("ailogo_download_reward") { fragment.findNavController().popBackStack() } }
            }
        }
    }
}
