package app.ui.suspend

import app.ui.suspend.g_2
import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.room.g0_2
import androidx.room.r0_2
import c1.v_2
import com.google.ads.pro.application.AdsApplication
import com.google.ads.pro.cache.Ads
import com.google.ads.pro.manager.AdsManager
import com.ironsource.z8_2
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
import databinding.FragmentLanguageBinding
import dialog.ActionDialog
import app.ui.style.w_2
import app.onboard.ui.r_2
import app.onboard.ui.s_2
import extensions.show
import feature.FeatureScreen
import aitool.ItemsViewModel
import result.ErrorResult
import result.ErrorResultFactory
import tracking.EventLogger
import app.prefs.h0_2
import y.b0_2

/**
 * Single-argument callback that runs one of several actions on [target], chosen by [kind].
 */
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The activity argument is not stored; only the nav controller is kept, as the target for kind
     * 14.
     */
    constructor(activity: OnboardSurveyActivity, navController: h0_2) : this(navController, 14)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // A target whose type does not match its kind throws ClassCastException. Kinds with work
        // but no result return Unit; the rest return what the delegate returns.
        return when (kind) {
            0 -> {
                val cache = target as g_2
                cache.k = true
                Unit
            }
            1 -> {
                val holder = target as g0_2
                holder.h = p1 as s8.a_2
                Unit
            }
            2 -> {
                val database = target as r0_2
                database.createOpenHelper(p1 as androidx.room.c_2)
            }
            3 -> {
                (target as OnboardWelcomeFragment).onContinueClick()
                Unit
            }
            4 -> {
                val registry = (target as b1.g_2).c
                // With no registry, the result is true.
                registry?.d(p1 as Any) ?: true
            }
            5 -> {
                val observer = target as v_2
                // Reads are recorded under observer.g. The read set is created on first use and
                // registered under the current scope before the value is recorded in it.
                synchronized(observer.g) {
                    val map = observer.i!!
                    val scope = map.b!!
                    val token = map.d
                    var reads = map.c
                    if (reads == null) {
                        reads = b0_2()
                        map.c = reads
                        map.f.m(scope, reads)
                    }
                    map.c(p1, token, scope, reads)
                }
                Unit
            }
            6 -> {
                (target as Onboarding1V205Fragment).onNextClick()
                Unit
            }
            7 -> {
                (target as Onboarding2V205Fragment).onNextClick()
                Unit
            }
            8 -> {
                (target as Onboarding3V205Fragment).onNextClick()
                Unit
            }
            9 -> AdsApplication.d(target as AdsApplication, p1 as ek.b_2)
            10 -> AdsManager.b(target as Function2<Any?, Any?, Any?>, p1 as Ads)
            11 -> com.ironsource.sdk.controller.v_2.e(target as com.ironsource.sdk.controller.v_2, p1 as z8_2)
            12 -> AiprofileDao_Impl.runOnConnection(target as AiprofileDao_Impl, p1 as r8.a_2)
            13 -> JobDao_Impl.runOnConnection(target as JobDao_Impl, p1 as r8.a_2)
            14 -> {
                val navController = target as h0_2
                // A null Uri does nothing and does not navigate.
                val uri = p1 as Uri?
                if (uri != null) {
                    uri.toString()
                    // The selected image is stored as a string under "selectedImageUri" before the
                    // GeneratePhoto route is opened.
                    navController.h()?.b()?.c(uri.toString(), "selectedImageUri")
                    h0_2.r(navController, OnboardRoute.GeneratePhoto.route)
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
                (target as OnboardingNoAdsFragment).onNextClick()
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
                uh.b_2.n(fragment).s()
                Unit
            }
            20 -> {
                (target as ActionDialog).host.handleClick()
                Unit
            }
            21 -> ErrorMapper.mapCode(target as ErrorMapper, p1 as Int?)
            22 -> {
                val fragment = target as LanguageFragment
                val language = p1 as Language
                val checkIcon = (fragment.binding as FragmentLanguageBinding).icCheckLanguage
                checkIcon.show()
                (fragment.binding as FragmentLanguageBinding).icCheckLanguage.isSelected = true
                EventLogger.logEvent(
                    "Language_Choose_Language_Click",
                    com.bumptech.glide.e_2.g(Pair("Language", language.name))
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
                uh.b_2.n(target as AllStyleVideoFragment).s()
                Unit
            }
            26 -> {
                uh.b_2.n(target as IntroEnhanceFragment).s()
                Unit
            }
            27 -> {
                uh.b_2.n(target as IntroFaceAgingFragment).s()
                Unit
            }
            28 -> {
                uh.b_2.n(target as IntroHairStyleFragment).s()
                Unit
            }
            else -> {
                uh.b_2.n(target as IntroHumanToPetFragment).s()
                Unit
            }
        }
    }
}
