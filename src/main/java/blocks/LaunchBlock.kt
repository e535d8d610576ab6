package blocks

import com.brivaza.global.alledor.ui.splash.ob_india.IndiaOnboardingFragment
import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Ends the India onboarding after its last interstitial: the main screen opens as a new task.
 */
class LaunchBlock(val fragment: IndiaOnboardingFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        OnBoardingFragment.postOnMainThread(fragment.context)
    }
}
