package app.ui.callbacks

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.u0_2
import app.ads.AppHelper
import app.analytics.AnalyticsLogger
import app.onboard.SurveyLauncherCallback
import app.ui.binding.BaseEditorBinding
import app.ui.binding.FragmentResultBinding
import app.ui.binding.ResultAIExpandBinding
import app.ui.binding.ResultSuccessBinding
import app.ui.callbacks.m_2
import com.brivaza.global.alledor.data.dto.report.ReportData
import com.brivaza.global.alledor.data.onboard.OnboardRoute
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.result.ResultAIExpandFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.ResultAIFashionFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.brivaza.global.alledor.ui.main.saved.NewSavedImageFragment
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment
import com.brivaza.global.alledor.ui.main.videonew.share.SavedVideoFragment
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity
import java.util.Arrays
import s0.e0
import app.prefs.h0_2

/**
 * Routes each call by kind: target and both arguments are cast to the types that kind expects. A
 * mismatch fails with ClassCastException. Any kind outside 0 to 14 falls through to the
 * ImageResultFragment report branch.
 */
class LambdaDispatcher(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {

            2 -> {
                val self = target as ResultSuccessFragment
                val reason = p1 as String
                val email = p2 as String
                try {
                    // The flag is hidden before sending, so it stays hidden even when the send
                    // throws. Exceptions are printed and never reach the caller.
                    AppHelper.hide((self.getBinding() as ResultSuccessBinding).ivFlagReport)
                    val reportData = ReportData("", reason, email, "image_to_art")
                    reportData.toString()
                    wi.e_2.a().b("reports/ver_230").a().b(reportData)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
            3 -> {
                val self = target as OnboardSurveyActivity
                val composer = p1 as s0.o_2
                val flags = p2 as Int
                val empty = s0.k_2.a
                // Nothing is emitted unless P allows the body. Otherwise S() is called instead.
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    val navigators = arrayOf<v7.w0_2>()
                    val localContext = AndroidCompositionLocals_androidKt.b
                    val context = composer.j(localContext) as Context
                    val inputs = Arrays.copyOf(navigators, 0)
                    val navigatorProvider = x7.o_2.i
                    val restore = f8.b_2(context, 3)
                    val saver = r9.s_2(3, navigatorProvider, restore)
                    val contextChanged = composer.h(context)
                    var createController = composer.M()
                    // Remembered values follow one pattern. M() reads the slot, and the value is
                    // rebuilt and stored with i0 when a key changed or the slot still holds the
                    // empty sentinel.
                    if (contextChanged || createController === empty) {
                        createController = r2.d_2(context, 20)
                        composer.i0(createController)
                    }
                    val navController = m_2.b(inputs, saver, createController as Function0<*>, composer, 0, 4) as h0_2

                    val contract = u0_2(1)
                    // Boolean or does not short-circuit, so every h call runs on each pass. Using
                    // || could skip calls and leave the composer's slots misaligned.
                    val resultChanged = composer.h(self) or composer.h(navController)
                    var onResult = composer.M()
                    if (resultChanged || onResult === empty) {
                        onResult = SurveyLauncherCallback(self, navController)
                        composer.i0(onResult)
                    }
                    val onResultCallback = onResult as Function1<*, *>
                    // This group stays open until the q(false) after the disposable. Every Y here
                    // must be matched by exactly one q(false) in the same order.
                    composer.Y(-1408504823)
                    androidx.compose.runtime.d_2.i(contract, composer)
                    val currentOnResult = androidx.compose.runtime.d_2.i(onResultCallback, composer)
                    val key = m_2.b(arrayOf<Any?>(), null, f.d_2.j, composer, 3072, 6) as String

                    // Looks up the ActivityResultRegistryOwner, falling back to the context chain
                    composer.Y(1418020823)
                    // The provided owner comes first. Otherwise the context chain is unwrapped
                    // until a ContextWrapper that is an h.k_2 is found, and a context that is not
                    // a ContextWrapper ends the search.
                    var registryOwner = composer.j(f.h_2.a) as h.k_2?
                    if (registryOwner == null) {
                        var found: Any? = null
                        var current = composer.j(localContext) as Context
                        while (current is ContextWrapper) {
                            if (current is h.k_2) {
                                found = current
                                break
                            }
                            current = current.baseContext
                        }
                        registryOwner = found as h.k_2?
                    }
                    composer.q(false)
                    // Launching needs a registry, so having no owner from either source is fatal.
                    if (registryOwner == null) {
                        throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
                    }
                    val activityResultRegistry = registryOwner.activityResultRegistry

                    composer.Y(-1672765924)
                    var launcherHolder = composer.M()
                    // The holder and launcher are keyed only on the sentinel. They are created
                    // once and survive recompositions, so the graph builder always sees the same
                    // launcher.
                    if (launcherHolder === empty) {
                        launcherHolder = f.a_2()
                        composer.i0(launcherHolder)
                    }
                    val holder = launcherHolder as f.a_2
                    composer.q(false)

                    composer.Y(-1672765850)
                    var launcherValue = composer.M()
                    if (launcherValue === empty) {
                        launcherValue = f.j_2(holder)
                        composer.i0(launcherValue)
                    }
                    val launcher = launcherValue as f.j_2
                    composer.q(false)

                    composer.Y(-1672765582)
                    // Every f call must run, for the same slot reason as above. The effect block
                    // is rebuilt when the holder, registry, key, contract or currentOnResult
                    // changes.
                    val effectChanged = composer.f(holder) or composer.f(activityResultRegistry) or composer.f(key) or
                            composer.f(contract) or composer.f(currentOnResult)
                    var effect = composer.M()
                    if (effectChanged || effect === empty) {
                        effect = f.c_2(holder, activityResultRegistry, key, contract, currentOnResult, 0)
                        composer.i0(effect)
                    }
                    val effectBlock = effect as Function1<*, *>
                    composer.q(false)
                    // Only the registry, key and contract decide whether the disposable is
                    // recreated. A new effect block with the same three keys does not replace it.
                    val registryChanged = composer.f(activityResultRegistry)
                    val keyChanged = composer.f(key) or registryChanged
                    val contractChanged = composer.f(contract) or keyChanged
                    var disposable = composer.M()
                    if (contractChanged || disposable === empty) {
                        disposable = e0(effectBlock)
                        composer.i0(disposable)
                    }
                    composer.q(false)

                    val route = OnboardRoute.Survey1.route
                    val graphChanged = composer.h(navController) or composer.h(self) or composer.h(launcher)
                    var graphBuilder = composer.M()
                    // The graph starts at the Survey1 route. It is rebuilt when the controller,
                    // activity or launcher changes.
                    if (graphChanged || graphBuilder === empty) {
                        graphBuilder = UnaryLambdaDispatcher(navController, self, launcher, 4)
                        composer.i0(graphBuilder)
                    }
                    td.c_2.b(navController, route, null, null, null, null, null, null, graphBuilder as Function1<*, *>, composer, 0)
                } else {
                    composer.S()
                }
                return Unit
            }
            4 -> {
                val self = target as NewSavedImageFragment
                val reason = p1 as String
                val email = p2 as String
                try {
                    // This report uses the three-argument ReportData and does not hide any flag.
                    val reportData = ReportData(self.imagePath, reason, email)
                    reportData.toString()
                    wi.e_2.a().b("reports/ver_230").a().b(reportData)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
            5 -> {
                val self = target as ResultAIExpandFragment
                val reason = p1 as String
                val email = p2 as String
                try {
                    AppHelper.hide((self.getBinding() as ResultAIExpandBinding).ivFlagReport)
                    // A missing image gives an empty path instead of failing the report.
                    val reportData = ReportData(self.imageWithRatio?.path ?: "", reason, email, "ai_expand")
                    reportData.toString()
                    wi.e_2.a().b("reports/ver_230").a().b(reportData)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
            7 -> {
                val self = target as ResultAIFashionFragment
                val reason = p1 as String
                val email = p2 as String
                try {
                    AppHelper.hide((self.getBinding() as FragmentResultBinding).ivFlagReport)
                    val reportData = ReportData(self.resultPath ?: "", reason, email, "ai_expand")
                    reportData.toString()
                    wi.e_2.a().b("reports/ver_230").a().b(reportData)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
            8 -> {
                val self = target as ResultVideoSuccessFragment
                val reason = p1 as String
                val email = p2 as String
                try {
                    val reportData = ReportData(self.videoPath, reason, email, "image_to_video")
                    reportData.toString()
                    wi.e_2.a().b("reports/ver_230").a().b(reportData)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
            9 -> {
                val self = target as SavedVideoFragment
                val reason = p1 as String
                val email = p2 as String
                try {
                    val reportData = ReportData(self.videoPath, reason, email, "image_to_video")
                    reportData.toString()
                    wi.e_2.a().b("reports/ver_230").a().b(reportData)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
            10 -> {
                val self = target as ResultSuccessMultiFragment
                val reason = p1 as String
                val email = p2 as String
                try {
                    AppHelper.hide((self.getBinding() as BaseEditorBinding).ivFlagReport)
                    val reportData = ReportData(self.getResultArgs().imagePath, reason, email, "text_to_art")
                    wi.e_2.a().b("reports/ver_230").a().b(reportData)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
            14 -> {
                val self = target as IAPCreaditActivity
                // A null creditModel puts the text "null" into the event name rather than skipping
                // the event.
                AnalyticsLogger.logEvent("iap_${self.creditModel?.idIAP}_payfail", null)

                return Unit
            }
            else -> {
                val self = target as ImageResultFragment
                val reason = p1 as String
                val email = p2 as String
                try {
                    AppHelper.hide((self.getBinding() as BaseEditorBinding).ivFlagReport)
                    val reportData = ReportData(self.getResultArgs().imagePath, reason, email, "text_to_art")
                    wi.e_2.a().b("reports/ver_230").a().b(reportData)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
        }
    }
}
