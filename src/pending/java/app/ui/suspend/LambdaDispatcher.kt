package app.ui.suspend

import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.ads.pro.application.AdsApplication
import com.google.ads.pro.cache.Ads
import com.google.ads.pro.manager.AdsManager
import com.brivaza.global.alledor.common.base.BaseActivity
import com.brivaza.global.alledor.data.dto.Language
import com.brivaza.global.alledor.data.error.mapper.ErrorMapper
import com.brivaza.global.alledor.data.local.dao.AiprofileDao_Impl
import com.brivaza.global.alledor.data.local.dao.JobDao_Impl
import com.brivaza.global.alledor.data.onboard.OnboardRoute
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.intro.IntroExpandFragment
import com.brivaza.global.alledor.ui.main.aitools.comingsoon.IntroEnhanceFragment
import com.brivaza.global.alledor.ui.main.aitools.comingsoon.IntroFaceAgingFragment
import com.brivaza.global.alledor.ui.main.aitools.comingsoon.IntroHairStyleFragment
import com.brivaza.global.alledor.ui.main.aitools.comingsoon.IntroHumanToPetFragment
import com.brivaza.global.alledor.ui.main.setting.LanguageFragment
import com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment
import com.brivaza.global.alledor.ui.splash.ob_v204.OnboardWelcomeFragment
import com.brivaza.global.alledor.ui.splash.ob_v205.Onboarding1V205Fragment
import com.brivaza.global.alledor.ui.splash.ob_v205.Onboarding2V205Fragment
import com.brivaza.global.alledor.ui.splash.ob_v205.Onboarding3V205Fragment
import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity
import com.brivaza.global.alledor.ui.splash.onboard.noads.OnboardingNoAdsFragment
import com.brivaza.global.alledor.databinding.FragmentLanguageBinding
import dialog.ActionDialog
import app.ui.style.w_2
import app.onboard.ui.r_2
import app.onboard.ui.s_2
import com.brivaza.global.alledor.util.ext.show
import feature.FeatureScreen
import aitool.ItemsViewModel
import result.ErrorResult
import result.ErrorResultFactory
import analytics.Analytics as EventLogger
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavController
import com.alledor.aigenerator.aifilter.aieditor.R

/**
 * Single-argument callback that runs one of several actions on [target], chosen by [kind].
 */
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The activity argument is not stored; only the nav controller is kept, as the target for kind
     * 14.
     */
    constructor(activity: OnboardSurveyActivity, navController: NavController) : this(navController, 14)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // A target whose type does not match its kind throws ClassCastException. Kinds with work
        // but no result return Unit; the rest return what the delegate returns.
        return when (kind) {
            3 -> {
                (target as OnboardWelcomeFragment).onContinueClick()
                Unit
            }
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
            9 -> AdsApplication.d(target as AdsApplication, p1 as ek.b_2)
            10 -> AdsManager.b(target as Function2<Any?, Any?, Any?>, p1 as Ads)
            12 -> AiprofileDao_Impl.runOnConnection(target as AiprofileDao_Impl, p1 as r8.a_2)
            13 -> JobDao_Impl.runOnConnection(target as JobDao_Impl, p1 as r8.a_2)
            14 -> {
                val navController = target as NavController
                // A null Uri does nothing and does not navigate.
                val uri = p1 as Uri?
                if (uri != null) {
                    uri.toString()
                    // The selected image is stored as a string under "selectedImageUri" before the
                    // GeneratePhoto route is opened.
                    navController.currentBackStackEntry?.savedStateHandle?.set("selectedImageUri", uri.toString())
                    navController.navigate(OnboardRoute.GeneratePhoto.route)
                }
                Unit
            }
            15 -> {
                val items = target as SnapshotStateList<*>
                val scope = p1 as i0.h_2
                val keyFactory = w_2(2)
                val size = items.size
                val key = a0.d_2(21, keyFactory, items)
                val contentType = r_2(items, 0)
                val content = s_2(items, items)
                val itemContent = a1.f_2(699646206, content, true)
                scope.b.c(size, i0.f_2(key, i0.g_2.j, contentType, itemContent))
                Unit
            }
            16 -> {
                (target as OnboardingNoAdsFragment).onContinueClicked()
                Unit
            }
            17 -> {
                (target as BaseActivity<*>).observedFlag = p1 as Boolean?
                Unit
            }
            18 -> {
                val screen = target as FeatureScreen
                // Cast to non-null Boolean, so a null argument throws.
                val ready = p1 as Boolean
                screen.isReady = ready
                // Only true triggers onReady; false just records the state.
                if (ready) {
                    screen.onReady()
                }
                Unit
            }
            19 -> {
                val fragment = target as IntroExpandFragment
                EventLogger.logEvent("AT_Preview_View_Back", null)
                fragment.findNavController().popBackStack()
                Unit
            }
            20 -> {
                (target as ActionDialog).host.handleClick()
                Unit
            }
            21 -> (target as ErrorMapper).getErrorString(R.string.network_error)
            22 -> {
                val fragment = target as LanguageFragment
                val language = p1 as Language
                val checkIcon = (fragment.binding as FragmentLanguageBinding).icCheckLanguage
                checkIcon.show()
                (fragment.binding as FragmentLanguageBinding).icCheckLanguage.isSelected = true
                EventLogger.logEvent(
                    "Language_Choose_Language_Click",
                    bundleOf(Pair("Language", language.name))
                )
                // These flags only go from false to true. Repeated picks leave them set.
                if (!fragment.isLanguageSelected) {
                    fragment.isLanguageSelected = true
                }
                // The list is reloaded only on the first pick. If the languages or the adapter are
                // null then, the flag is still set and the reload is not retried.
                if (!fragment.isListRefreshed) {
                    fragment.isListRefreshed = true
                    val languages = fragment.languages
                    if (languages != null) {
                        val adapter = fragment.languageAdapter
                        if (adapter != null) {
                            adapter.items = languages
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                // The code is written only when it differs, so choosing the current language again
                // leaves it unchanged.
                if (fragment.selectedLanguageCode != language.languageCode) {
                    fragment.selectedLanguageCode = language.languageCode
                }
                Unit
            }
            23 -> {
                val viewModel = target as ItemsViewModel
                // A null list leaves the current items untouched.
                val list = p1 as List<*>?
                if (list != null) {
                    viewModel.items.k(list)
                }
                Unit
            }
            24 -> {
                val factory = target as ErrorResultFactory
                // Maps a null error, so the result does not depend on p1.
                ErrorResult(factory.errorMapper.mapError(null), null, null)
            }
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
