/*
 * Runs one fixed action per callback, picked by the integer kind given at construction, and casts
 * the untyped target to the type that branch expects. Most branches act on a fragment, either
 * forwarding a continue click or popping its navigation back stack. One branch reads an optional
 * Uri argument and navigates, and one returns a mapped error string. Every other branch returns
 * Unit.
 */
package app.ui.suspend

import android.net.Uri
import com.brivaza.global.alledor.data.error.mapper.ErrorMapper
import com.brivaza.global.alledor.data.onboard.OnboardRoute
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.intro.IntroExpandFragment
import com.brivaza.global.alledor.ui.main.aitools.comingsoon.IntroEnhanceFragment
import com.brivaza.global.alledor.ui.main.aitools.comingsoon.IntroFaceAgingFragment
import com.brivaza.global.alledor.ui.main.aitools.comingsoon.IntroHairStyleFragment
import com.brivaza.global.alledor.ui.main.aitools.comingsoon.IntroHumanToPetFragment
import com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment
import com.brivaza.global.alledor.ui.splash.ob_v205.Onboarding1V205Fragment
import com.brivaza.global.alledor.ui.splash.ob_v205.Onboarding2V205Fragment
import com.brivaza.global.alledor.ui.splash.ob_v205.Onboarding3V205Fragment
import com.brivaza.global.alledor.ui.splash.onboard.noads.OnboardingNoAdsFragment
import analytics.Analytics
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavController
import com.alledor.aigenerator.aifilter.aieditor.R

/**
 * Single-argument callback that runs one of several actions on [target], chosen by [kind].
 */
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {


    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // A kind paired with a target of another type fails with ClassCastException at the cast.
        // Any kind not listed, not only one value, falls to the else branch.
        return when (kind) {
            6 -> {
                (target as Onboarding1V205Fragment).onContinueClicked()
                Unit
            }
            7 -> {
                (target as Onboarding2V205Fragment).onContinueClicked()
                Unit
            }
            8 -> {
                (target as Onboarding3V205Fragment).onContinueClicked()
                Unit
            }
            14 -> {
                val navController = target as NavController
                // A null Uri leaves navigation untouched and still returns Unit.
                val uri = p1 as Uri?
                if (uri != null) {
                    uri.toString()
                    // The Uri string is written to the saved state of the entry that is current
                    // before navigating, under selectedImageUri. If there is no current entry, the
                    // safe calls skip the write but navigation still happens.
                    navController.currentBackStackEntry?.savedStateHandle?.set("selectedImageUri", uri.toString())
                    navController.navigate(OnboardRoute.GeneratePhoto.route)
                }
                Unit
            }
            16 -> {
                (target as OnboardingNoAdsFragment).onContinueClicked()
                Unit
            }
            19 -> {
                val fragment = target as IntroExpandFragment
                // The event is logged before popping, so it is recorded even when popBackStack
                // finds nothing to pop.
                Analytics.logEvent("AT_Preview_View_Back", null)
                fragment.findNavController().popBackStack()
                Unit
            }
            // Only this branch yields a value other than Unit: the mapper's string for the network
            // error resource.
            21 -> (target as ErrorMapper).getErrorString(R.string.network_error)
            25 -> {
                (target as AllStyleVideoFragment).findNavController().popBackStack()
                Unit
            }
            26 -> {
                (target as IntroEnhanceFragment).findNavController().popBackStack()
                Unit
            }
            27 -> {
                (target as IntroFaceAgingFragment).findNavController().popBackStack()
                Unit
            }
            28 -> {
                (target as IntroHairStyleFragment).findNavController().popBackStack()
                Unit
            }
            else -> {
                (target as IntroHumanToPetFragment).findNavController().popBackStack()
                Unit
            }
        }
    }
}
