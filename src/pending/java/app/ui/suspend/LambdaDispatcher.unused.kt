// App kinds of the R8-merged LambdaDispatcher that nothing in the program constructs (the screens do this work themselves); they wait here (README).
package app.ui.suspend

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.ads.pro.application.AdsApplication
import com.google.ads.pro.cache.Ads
import com.google.ads.pro.manager.AdsManager
import com.brivaza.global.alledor.common.base.BaseActivity
import com.brivaza.global.alledor.data.dto.Language
import com.brivaza.global.alledor.data.local.dao.AiprofileDao_Impl
import com.brivaza.global.alledor.data.local.dao.JobDao_Impl
import com.brivaza.global.alledor.ui.main.setting.LanguageFragment
import com.brivaza.global.alledor.ui.splash.ob_v204.OnboardWelcomeFragment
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
import androidx.core.os.bundleOf
import analytics.Analytics as EventLogger
            /**
             * Kind 3 ignores p1 and calls onContinueClick on the fragment.
             */
            3 -> {
                (target as OnboardWelcomeFragment).onContinueClick()
                Unit
            }
            /**
             * Kinds 9, 10, 12 and 13 pass the cast target and p1 to a static helper and return
             * that helper's result.
             */
            9 -> AdsApplication.d(target as AdsApplication, p1 as ek.b_2)
            10 -> AdsManager.b(target as Function2<Any?, Any?, Any?>, p1 as Ads)
            12 -> AiprofileDao_Impl.runOnConnection(target as AiprofileDao_Impl, p1 as r8.a_2)
            13 -> JobDao_Impl.runOnConnection(target as JobDao_Impl, p1 as r8.a_2)
            /**
             * Kind 15 registers items.size entries with scope.b.c in one call, reading the size
             * once at this point.
             */
            15 -> {
                val items = target as SnapshotStateList<*>
                val scope = p1 as i0.h_2
                val keyFactory = w_2(2)
                val size = items.size
                val key = a0.d_2(21, keyFactory, items)
                val contentType = r_2(items, 0)
                val content = s_2(items, items)
                // The item content wraps the composable built from the same list.
                val itemContent = a1.f_2(699646206, content, true)
                scope.b.c(size, i0.f_2(key, i0.g_2.j, contentType, itemContent))
                Unit
            }
            /**
             * Kind 17 stores p1 as a nullable Boolean, so null is kept as null.
             */
            17 -> {
                (target as BaseActivity<*>).observedFlag = p1 as Boolean?
                Unit
            }
            /**
             * Kind 18 always records the new value but calls onReady only when it is true; false
             * does not undo earlier work.
             */
            18 -> {
                val screen = target as FeatureScreen
                val ready = p1 as Boolean
                screen.isReady = ready
                if (ready) {
                    screen.onReady()
                }
                Unit
            }
            /**
             * Kind 20 ignores p1 and passes the click on to the dialog's host.
             */
            20 -> {
                (target as ActionDialog).host.handleClick()
                Unit
            }
            /**
             * Kind 22 shows and selects the check icon and logs the chosen language name, then
             * updates the fragment's selection state.
             */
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
                // isLanguageSelected only ever moves from false to true here.
                if (!fragment.isLanguageSelected) {
                    fragment.isLanguageSelected = true
                }
                // The list is refreshed at most once per fragment. The flag is set even when
                // languages or the adapter is null, so a refresh skipped for that reason is not
                // retried later.
                if (!fragment.isListRefreshed) {
                    fragment.isListRefreshed = true
                    val languages = fragment.languages
                    if (languages != null) {
                        val adapter = fragment.languageAdapter
                        if (adapter != null) {
                            adapter.items = languages
                            // notifyDataSetChanged rebinds every row after the whole list is
                            // replaced.
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                // selectedLanguageCode is written only when the chosen code differs from the
                // current one.
                if (fragment.selectedLanguageCode != language.languageCode) {
                    fragment.selectedLanguageCode = language.languageCode
                }
                Unit
            }
            /**
             * Kind 23 ignores a null list, so the items pushed earlier through items.k stay in
             * place.
             */
            23 -> {
                val viewModel = target as ItemsViewModel
                val list = p1 as List<*>?
                if (list != null) {
                    viewModel.items.k(list)
                }
                Unit
            }
            /**
             * Kind 24 ignores p1 and builds an ErrorResult from the mapper's result for a null
             * error.
             */
            24 -> {
                val factory = target as ErrorResultFactory
                ErrorResult(factory.errorMapper.mapError(null), null, null)
            }

import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity
    /**
     * This secondary constructor fixes the kind at 14 and does not store the activity.
     */
    constructor(activity: OnboardSurveyActivity, navController: NavController) : this(navController, 14)
