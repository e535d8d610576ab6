/*
 * Routes each value a flow emits to one of two sinks chosen by collectorKind. Kind 0 stores the
 * value as the latest SessionConfigs in an AtomicReference. Any other kind treats it as a UiEvent
 * and drives MainActivity's bottom navigation bar and nav controller, switching tabs and opening
 * screens. equals and hashCode both go through getFunctionDelegate, so two collectors compare by
 * the method reference built there rather than by instance.
 */
package app.coroutine2

import androidx.core.os.bundleOf
import com.alledor.aigenerator.aifilter.aieditor.R
import app.main.ui.UiEvent
import app.main.ui.ImgToImgEvent
import app.main.ui.BraraRelEvent
import com.brivaza.global.alledor.ui.main.MainActivity
import app.main.ui.ScreenEvent
import aitool.ImageToolViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

// Flow collector backed by a method reference on the target; collectorKind selects
// AtomicReference.set or MainActivity.handleHomeSideEffect.
class HomeSideEffectCollector(
    private val target: Any,
    private val collectorKind: Int
) : FlowCollector<Any>, FunctionAdapter {

    override suspend fun emit(value: Any) {
        // Only 0 selects the AtomicReference path; every other value, not just 1, takes the
        // MainActivity path.
        when (collectorKind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val reference = target as AtomicReference<SessionConfigs>
                // A value that is not a SessionConfigs, or a target of the wrong type, throws
                // ClassCastException here.
                reference.set(value as SessionConfigs)
            }

            else -> {
                val event = value as UiEvent
                val activity = target as MainActivity
                // Read once up front, though only the VARIANT_3 and VARIANT_6 cases below use it.
                val purchaseViewModel = activity.imageToolViewModel

                when (event) {
                    is ImgToImgEvent -> {
                        val navView = activity.binding?.navView
                        // The item listener is removed before the selection changes, so changing
                        // the tab here does not run that listener; setupNavListener is called at
                        // the end of the branch.
                        navView?.setOnItemSelectedListener(null)
                        navView?.setSelectedItemId(R.id.nav_img_to_art)
                        // The flow's graph is opened first, so the optional style screen below is
                        // pushed on top of it.
                        activity.navController?.navigate(
                            resId = R.id.nav_img_to_art_flow,
                            args = null,
                            navOptions = null
                        )

                        val selectedStyle = event.item
                        // When item is null the user stays on the flow's start destination and no
                        // bundle is built.
                        if (selectedStyle != null) {
                            val bundle = bundleOf("choose_style" to selectedStyle)
                            activity.navController?.navigate(
                                resId = R.id.action_global_img_to_img,
                                args = bundle,
                                navOptions = null
                            )
                        }
                        // Runs whether or not a style was passed.
                        activity.setupNavListener()
                    }
                    is BraraRelEvent -> {
                        val bottomNavigationView =
                            activity.binding?.navView
                        bottomNavigationView?.setOnItemSelectedListener(null)
                        // Same sequence as the image branch, but for the video tab, video flow and
                        // image-to-video action.
                        bottomNavigationView?.setSelectedItemId(R.id.nav_video_new)
                        val navController1 = activity.navController
                        navController1?.navigate(
                            R.id.nav_video_flow,
                            null,
                            null
                        )

                        val selectedStyle = event.item
                        // A null item skips the second navigation, as in the image branch.
                        if (selectedStyle != null) {
                            val bundle = bundleOf("choose_style" to selectedStyle)
                            activity.navController?.navigate(
                                R.id.action_global_img_to_video,
                                bundle,
                                null
                            )
                        }
                        activity.setupNavListener()
                    }
                    is ScreenEvent -> {
                        // Only the first four constants do anything; VARIANT_4 and VARIANT_5 fall
                        // through as no-ops.
                        when (event) {
                        ScreenEvent.VARIANT_1 -> {
                            activity.navController?.navigate(
                                resId = R.id.nav_ai_logo,
                                args = null,
                                navOptions = null
                            )
                        }
                        ScreenEvent.VARIANT_2 -> {
                            activity.navController?.navigate(
                                resId = R.id.nav_ai_signature,
                                args = null,
                                navOptions = null
                            )
                        }
                        ScreenEvent.VARIANT_3 -> {
                            // VARIANT_3 and VARIANT_6 select the same tab and differ only in the
                            // dirty flag, true here and false below. The listener is not removed
                            // first, so this selection goes through whatever listener is
                            // installed.
                            purchaseViewModel.dirty = true
                            activity.binding?.navView?.setSelectedItemId(R.id.nav_text_to_art)
                        }
                        ScreenEvent.VARIANT_6 -> {
                            purchaseViewModel.dirty = false
                            activity.binding?.navView?.setSelectedItemId(R.id.nav_text_to_art)
                        }
                        ScreenEvent.VARIANT_4 -> {}
                        ScreenEvent.VARIANT_5 -> {}
                        }
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is FlowCollector<*> && other is FunctionAdapter) {
            // Equality holds only against another FlowCollector that is also a FunctionAdapter
            // with an equal delegate.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Builds a reference naming the method that emit's branch for this kind acts as. The cast
     * fails if target does not match the kind.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (collectorKind) {
            0 -> kotlin.jvm.internal.AdaptedFunctionReference(
                2, target as AtomicReference<*>,
                AtomicReference::class.java,
                "set",
                "set(Ljava/lang/Object;)V", 4
            )
            else -> kotlin.jvm.internal.AdaptedFunctionReference(
                2, target as MainActivity,
                MainActivity::class.java,
                "handleHomeSideEffect",
                "handleHomeSideEffect(Lapp/main/ui/UiEvent;)V", 4
            )
        }

    /**
     * Hashes the same delegate that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
