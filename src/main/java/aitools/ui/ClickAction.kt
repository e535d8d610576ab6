/*
 * Runs one of five no-argument actions, picked by kind, each reading its inputs back from four
 * untyped slots by casting. Kind 0 logs and navigates for a style category. Kinds 1 and 2 cancel a
 * job, dismiss a HUD and run a follow-up, at most once. Kind 3 steps a tool video carousel. Any
 * other kind launches a coroutine on a MainActivity. A wrong kind or slot type fails with a
 * ClassCastException when invoked.
 */
package aitools.ui

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.r0_2
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import analytics.Analytics
import app.main.ui.ImgToImgEvent
import app.main.ui.BraraRelEvent
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.ui.premium.ver202.IAPSplashActivity
import kotlinx.coroutines.Job
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One callback class for several actions; kind selects which captured values are used.
class ClickAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : () -> Unit {

    /**
     * Builds a kind 1 action. label is not stored, and the remaining values are reordered into the
     * slots kind 1 reads: flag, job, dialog, then function.
     */
    constructor(
        flag: AtomicBoolean,
        job: Job,
        label: String,
        dialog: KProgressHUD,
        function: () -> Unit
    ) : this(flag, job, dialog, function, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                val category = first as BaseStyleCategory
                val fragment = second as AiToolsFragment
                val currentDestinationId = third as Int?
                val navController = fourth as NavController
                // Names must match exactly, case included; any other name does nothing. Figure
                // Video, AI Transform and AI Video differ only in the logged event and all emit
                // the same BraraRelEvent.
                when (category.name) {
                    "Figure Video" -> {
                        Analytics.logEvent("home_click_figurevideo", null)
                        fragment.mainViewModel.emitEvent(BraraRelEvent(null))
                    }
                    "AI Profile" -> {
                        Analytics.logEvent("home_click_profile", null)
                        // Navigation is skipped when the controller already sits on the intro
                        // profile screen, so a repeated tap there adds no second copy; a null
                        // current id always navigates.
                        if (currentDestinationId == null || currentDestinationId != R.id.introProfileFragment) {
                            navController.navigate(R.id.action_nav_ai_tools_to_introProfileFragment, null, null)
                        }
                    }
                    "AI Transform" -> {
                        Analytics.logEvent("home_click_transform", null)
                        fragment.mainViewModel.emitEvent(BraraRelEvent(null))
                    }
                    "AI Video" -> {
                        Analytics.logEvent("home_click_aivideo", null)
                        fragment.mainViewModel.emitEvent(BraraRelEvent(null))
                    }
                    "Image To Art" -> {
                        Analytics.logEvent("home_click_i2a", null)
                        fragment.mainViewModel.emitEvent(ImgToImgEvent(null))
                    }
                    "Photo Expand" -> {
                        Analytics.logEvent("home_click_expand", null)
                        if (currentDestinationId == null || currentDestinationId != R.id.introExpandFragment) {
                            navController.navigate(R.id.action_nav_ai_tools_to_introExpandFragment, null, null)
                        }
                    }
                    "Photo Enhance" -> {
                        Analytics.logEvent("home_click_enhance", null)
                        if (currentDestinationId == null || currentDestinationId != R.id.introEnhanceFragment) {
                            navController.navigate(R.id.action_nav_ai_tools_to_introEnhanceFragment, null, null)
                        }
                    }
                    "Trending" -> {
                        Analytics.logEvent("home_click_seemore_trending", null)
                        if (currentDestinationId == null || currentDestinationId != R.id.trendingAllStyleFragment) {
                            navController.navigate(R.id.action_nav_ai_tools_to_allTrendingStyleFragment, null, null)
                        }
                    }
                    else -> {
                    }
                }
            }
            1 -> {
                // compareAndSet lets only the first of several callers, even on different threads,
                // run the three steps below. Each later call does nothing.
                val done = first as AtomicBoolean
                val job = second as Job
                val hud = third as KProgressHUD
                val function = fourth as () -> Unit
                // Runs only once, whichever path gets here first
                if (done.compareAndSet(false, true)) {
                    // The job is cancelled before the HUD is dismissed and the follow-up runs, so
                    // the follow-up never overlaps work the job still had to do.
                    job.cancel(null)
                    hud.dismiss()
                    function.invoke()
                }
            }
            2 -> {
                val done = first as Ref.BooleanRef
                val job = second as Job
                val hud = third as KProgressHUD
                val function = fourth as () -> Unit
                // Same once-only rule as kind 1, but on a plain BooleanRef shared with the code
                // that built this action, with a read then a write instead of one atomic step.
                if (!done.element) {
                    done.element = true
                    job.cancel(null)
                    hud.dismiss()
                    function.invoke()
                }
            }
            3 -> {
                // Example with 3 tools (lastIndex 2): index 2 becomes -1, so video 0 plays, tool 0
                // is selected and index ends at 0. The next call plays video 1 and ends at 1.
                val index = first as Ref.IntRef
                val activity = second as IAPSplashActivity
                val playerView = third as PlayerView
                val videos = fourth as ArrayList<*>
                // Wrap around to the first tool after the last one
                if (index.element == activity.tools.lastIndex) {
                    index.element = -1
                }
                // index.element is advanced after the list refresh below; until then the value
                // passed and used for selection is one ahead.
                activity.playToolVideo(playerView, videos as ArrayList<String>, index.element + 1)
                activity.tools.forEachIndexed { position, tool ->
                    tool.isSelect = position == index.element + 1
                }
                // Every row is refreshed after isSelect changes, because both the old and the new
                // selected tool must redraw.
                activity.adapter?.notifyDataSetChanged()
                index.element += 1
            }
            else -> {
                // The suspend block comes from r0_2 with these four values and is launched in the
                // activity's lifecycleScope, so it is cancelled once that lifecycle is destroyed.
                val activity = first as MainActivity
                val tag = second as String
                val container = third as FrameLayout
                val callback = fourth as () -> Unit
                @Suppress("UNCHECKED_CAST")
                activity.lifecycleScope.launch(
                    block = r0_2(activity, tag, container, callback, null, 22) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
