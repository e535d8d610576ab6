/*
 * Supplies the composable body for three onboarding destinations, picked by ordinal. State holds
 * the nav controller for the survey and selection screens, and a launcher for the preview screen.
 * Each branch first remembers a ScreenEffect once and hands it to s0.v_2.f with a Unit key. It
 * then remembers callbacks that are rebuilt only when the objects they capture change, and finally
 * calls one screen composable with them. Remembered slots are read in a fixed sequence per branch,
 * so adding, removing or reordering a remember block shifts every later slot.
 */
package app.onboard.ui

import actions.TwoValueAction
import androidx.compose.runtime.Composer
import callbacks.TwoValueCallback
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity
import effects.ResourceEffect
import kotlinx.coroutines.CoroutineScope
import launchers.LauncherAction
import screeneffects.ScreenEffect
import uistate.ResultState

/**
 * 온보딩 내비게이션 목적지의 화면 콘텐츠. [ordinal] 로 목적지를 고른다:
 * 0 — 설문 화면, 1 — 이미지·비율 선택 화면, 그 외 — 선택한 스타일 미리보기.
 */
class OnboardNavLambda(
    private val activity: OnboardSurveyActivity,
    private val state: Any?,
    private val ordinal: Int,
) : kotlin.jvm.functions.Function4<a0.p_2, v7.o_2, Composer, Int, Unit> {

    /**
     * Shortcut that builds the selection-screen variant, ordinal 1, from a nav controller.
     */
    constructor(activity: OnboardSurveyActivity, navController: v7.h0_2) : this(activity, navController, 1)

    override fun invoke(p1: a0.p_2, entry: v7.o_2, composer: Composer, flags: Int) {
        // Any ordinal other than 0 or 1, including negatives, lands on the preview branch.
        when (ordinal) {
            0 -> {
                val navController = state as v7.h0_2
                // The third ScreenEffect argument differs per destination: 2 here, 4 for selection
                // and 3 for preview.
                var effect = composer.rememberedValue()
                if (effect === Composer.Empty) {
                    effect = ScreenEffect(2, null, 2)
                    composer.updateRememberedValue(effect)
                }
                s0.v_2.f(Unit, effect as suspend CoroutineScope.() -> Unit, composer)
                val surveyViewModel = activity.surveyViewModel
                // Uses an eager or, so both changedInstance checks run every time and each keeps
                // its stored comparison current; || would skip the second check when the first is
                // true.
                val invalid = composer.changedInstance(activity) or composer.changedInstance(navController)
                var onNext = composer.rememberedValue()
                if (invalid || onNext === Composer.Empty) {
                    onNext = TwoValueCallback(12, activity, navController)
                    composer.updateRememberedValue(onNext)
                }
                // The callback takes one argument from SurveyScreen and captures both activity and
                // navController.
                OnboardScreens.SurveyScreen(null, surveyViewModel, onNext as (Any?) -> Unit, composer, 0)
            }
            1 -> {
                val navController = state as v7.h0_2
                var effect = composer.rememberedValue()
                if (effect === Composer.Empty) {
                    effect = ScreenEffect(2, null, 4)
                    composer.updateRememberedValue(effect)
                }
                s0.v_2.f(Unit, effect as suspend CoroutineScope.() -> Unit, composer)
                // 이전 항목에서 먼저 찾고, 없으면 현재 항목에서 찾는다
                val selectedImageUri = navController.l()?.b()?.a("selectedImageUri") as String?
                    ?: navController.h()?.b()?.a("selectedImageUri") as String?
                val resource: Resource<*> =
                    (androidx.compose.runtime.d_2.a(activity.onboardViewModel.generateState, composer).value as ResultState).resource
                // The ResourceEffect is rebuilt and passed again to s0.v_2.f, this time keyed by
                // the resource itself, whenever a different Resource instance arrives, for example
                // the new Loading that loadStyles sets.
                val resourceChanged = composer.changedInstance(resource)
                var resourceEffect = composer.rememberedValue()
                if (resourceChanged || resourceEffect === Composer.Empty) {
                    resourceEffect = ResourceEffect(resource, null, 4)
                    composer.updateRememberedValue(resourceEffect)
                }
                s0.v_2.f(resource, resourceEffect as suspend CoroutineScope.() -> Unit, composer)
                // The back callback uses the same eager check on activity and navController as the
                // survey branch.
                val backInvalid = composer.changedInstance(activity) or composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (backInvalid || onBack === Composer.Empty) {
                    onBack = TwoValueAction(8, activity, navController)
                    composer.updateRememberedValue(onBack)
                }
                // changed compares selectedImageUri by equality, so the select callback is rebuilt
                // when the URI string changes, including to or from null.
                val selectInvalid = composer.changed(selectedImageUri) or composer.changedInstance(activity)
                var onSelect = composer.rememberedValue()
                if (selectInvalid || onSelect === Composer.Empty) {
                    onSelect = TwoValueCallback(11, selectedImageUri, activity)
                    composer.updateRememberedValue(onSelect)
                }
                // The four SurveyAction callbacks, with indices 0 to 3, are rebuilt only when the
                // activity instance changes, and they reach StyleSelectScreen in that order.
                val surveyAction0Invalid = composer.changedInstance(activity)
                var surveyAction0 = composer.rememberedValue()
                if (surveyAction0Invalid || surveyAction0 === Composer.Empty) {
                    surveyAction0 = SurveyAction(activity, 0)
                    composer.updateRememberedValue(surveyAction0)
                }
                val surveyAction1Invalid = composer.changedInstance(activity)
                var surveyAction1 = composer.rememberedValue()
                if (surveyAction1Invalid || surveyAction1 === Composer.Empty) {
                    surveyAction1 = SurveyAction(activity, 1)
                    composer.updateRememberedValue(surveyAction1)
                }
                val surveyAction2Invalid = composer.changedInstance(activity)
                var surveyAction2 = composer.rememberedValue()
                if (surveyAction2Invalid || surveyAction2 === Composer.Empty) {
                    surveyAction2 = SurveyAction(activity, 2)
                    composer.updateRememberedValue(surveyAction2)
                }
                val surveyAction3Invalid = composer.changedInstance(activity)
                var surveyAction3 = composer.rememberedValue()
                if (surveyAction3Invalid || surveyAction3 === Composer.Empty) {
                    surveyAction3 = SurveyAction(activity, 3)
                    composer.updateRememberedValue(surveyAction3)
                }
                // Arguments are positional: the screen receives back, select and resource, then
                // the four survey actions.
                StyleScreens.StyleSelectScreen(
                    null,
                    selectedImageUri,
                    onBack as () -> Unit,
                    onSelect as (Any?) -> Unit,
                    resource,
                    surveyAction0 as () -> Unit,
                    surveyAction1 as () -> Unit,
                    surveyAction2 as () -> Unit,
                    surveyAction3 as () -> Unit,
                    composer,
                    0,
                )
            }
            else -> {
                // In this branch, state is the launcher, not a nav controller.
                val launcher = state as f.j_2
                var effect = composer.rememberedValue()
                if (effect === Composer.Empty) {
                    effect = ScreenEffect(2, null, 3)
                    composer.updateRememberedValue(effect)
                }
                s0.v_2.f(Unit, effect as suspend CoroutineScope.() -> Unit, composer)
                // A null selected style yields a null imageUrl, which is still passed to the
                // preview screen.
                val item = activity.onboardViewModel.selectedStyle.value as StyleImgToImgItem?
                // 기본 이미지가 비어 있으면 전체 이미지를 쓴다
                val imageUrl = item?.basic?.takeIf { it.isNotEmpty() } ?: item?.full
                // The close action is rebuilt only when a different launcher instance is supplied.
                val launcherChanged = composer.changedInstance(launcher)
                var onClose = composer.rememberedValue()
                if (launcherChanged || onClose === Composer.Empty) {
                    onClose = LauncherAction(launcher, 19)
                    composer.updateRememberedValue(onClose)
                }
                OnboardScreens.StylePreviewScreen(null, imageUrl, onClose as () -> Unit, composer, 0)
            }
        }
    }
}
