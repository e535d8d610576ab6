/*
 * Acts as one function object that picks one of seven behaviours by kind, casting its three stored
 * slots and the call argument to the types each branch needs. Kind 0 maps a key to a registry in a
 * saved-state holder and returns a DisposeHandle for that entry. Kinds 1 and 2 forward to ad
 * manager methods and return their results. Kind 3 passes a category tap to the adapter's
 * fragment, and kind 4 adds four onboarding routes to a graph builder. Kind 5 logs a banner
 * failure and starts a coroutine on the splash view model. Other kinds claim a daily reward.
 * Branches that only cause side effects return Unit.
 */
package app.ui.callbacks

import aitools.AiToolViewHolder
import aitools.AiToolsAdapter
import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.b1_2
import androidx.lifecycle.r0_2
import bindings.DialogDailyRewardBinding
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.admob.AdmobManager
import com.orhanobut.hawk.c_2
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.onboard.OnboardRoute
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity
import composition.ComposableBlock
import coroutines.CoroutineLauncher
import effects.DisposeHandle
import aitool.CoinViewModel
import aitool.SplashViewModel
import kotlin.jvm.internal.Ref
import logging.AppLog
import navcompose.RouteDestinations
import navigation.RouteController
import navigation.RouteGraphBuilder
import onboardscreens.ActivityStepScreen
import onboardscreens.StepScreen
import results.ResultLauncher
import reward.ClaimDayTask
import reward.daily.DailyRewardDialog
import tasks.RewardDialogTask
import views.ViewExtensions

class MultiCallback(
    val key: Any?,
    val progress: Any?,
    val value: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The argument's type depends on kind: a Boolean for 1, an InterstitialAds.Status for 2, a
     * RouteGraphBuilder for 4 and an error String for 5. Kinds 0 and 3 and the reward branch
     * ignore it.
     */
    override fun invoke(viewModel: Any?): Any? = when (kind) {
        0 -> {
            val holder = key as SavedStateHolder
            val registry = value as HolderRegistry
            val registries = holder.registries
            // Each key may be registered only once
            if (registries.contains(progress)) {
                throw IllegalArgumentException("Key $progress was used multiple times ")
            }
            // Saved state under the key is dropped before the key is mapped to the registry. The
            // returned handle keeps the holder, key and registry together.
            holder.savedStates.remove(progress)
            registries.set(progress, registry)
            DisposeHandle(holder, progress, registry, 1)
        }
        1 -> {
            AdsManager.d(key as Ref.BooleanRef, progress as Activity, value as Function0<*>, viewModel as Boolean)
        }
        2 -> {
            AdmobManager.i(key as AdmobManager, progress as Activity, value as Function1<*, *>, viewModel as InterstitialAds.Status)
        }
        3 -> {
            val adapter = key as AiToolsAdapter
            val category = progress as BaseStyleCategory.StyleFeaturesCategory
            val holder = value as AiToolViewHolder
            val fragment = adapter.fragment
            holder.bindingAdapterPosition
            fragment.onCategoryClick(category)
            Unit
        }
        4 -> {
            val navController = key as RouteController
            val activity = progress as OnboardSurveyActivity
            val launcher = value as ResultLauncher
            val builder = viewModel as RouteGraphBuilder
            // Routes are added in this order. Survey1 gets only the controller, Survey2 gets the
            // activity and controller, StartWithPhoto gets the result launcher, and GeneratePhoto
            // gets the activity and controller. Each block is marked true.
            RouteDestinations.addScreen(
                builder,
                OnboardRoute.Survey1.route,
                ComposableBlock(-1647990369, StepScreen(navController, 0), true)
            )
            RouteDestinations.addScreen(
                builder,
                OnboardRoute.Survey2.route,
                ComposableBlock(2118927752, ActivityStepScreen(activity, navController, 0), true)
            )
            RouteDestinations.addScreen(
                builder,
                OnboardRoute.StartWithPhoto.route,
                ComposableBlock(739142439, ActivityStepScreen(activity, launcher, 2), true)
            )
            RouteDestinations.addScreen(
                builder,
                OnboardRoute.GeneratePhoto.route,
                ComposableBlock(-640642874, ActivityStepScreen(activity, navController), true)
            )
            Unit
        }
        5 -> {
            val splashViewModel = key as SplashViewModel
            val activity = progress as Activity
            val layout = value as FrameLayout
            val error = viewModel as String
            // The error text goes into the log and is also handed to the coroutine below.
            AppLog.debug("SplashScreen :Load ads fail splash_banner $error")
            AppLog.debug("SplashScreen :Call load ")
            CoroutineLauncher.start(
                b1_2.j(splashViewModel),
                null,
                r0_2(splashViewModel, activity, layout, error, null, 16),
                3
            )
            Unit
        }
        else -> {
            val adapter = key as DailyRewardDialog
            val viewHolder = progress as DialogDailyRewardBinding
            val month = value as Ref.BooleanRef

            // All seven days are read by index below, so a list shorter than 7 does nothing, and
            // the final-day check is skipped too.
            if (adapter.rewards.size < 7) {
                Unit
            } else {
                // Claims the first unclaimed reward of today
                if (adapter.rewards.get(0).isClaimed == false && adapter.rewards.get(0).isToday()) {
                    // Marking the day claimed before launching means a repeated call fails this
                    // day's condition and moves on. For example, if day 1 is claimed and day 2 is
                    // unclaimed and today, only index 1 is handled.
                    adapter.rewards.get(0).isClaimed = true
                    (adapter.binding!!.also {
                        (it as DialogDailyRewardBinding).day1.setViewType(adapter.rewards.get(0))
                    })
                    // ClaimDayTask gets the dialog, the shared BooleanRef and the zero-based day
                    // index, which matches the list position just marked.
                    CoroutineLauncher.start(
                        b1_2.h(adapter),
                        null,
                        ClaimDayTask(adapter, month, null, 0),
                        3
                    )
                } else if (adapter.rewards[1].isClaimed == false && adapter.rewards.get(1).isToday()) {
                    adapter.rewards[1].isClaimed = true
                    (adapter.binding!!.also {
                        (it as DialogDailyRewardBinding).day2.setViewType(adapter.rewards[1])
                    })
                    CoroutineLauncher.start(
                        b1_2.h(adapter),
                        null,
                        ClaimDayTask(adapter, month, null, 1),
                        3
                    )
                } else if (adapter.rewards[2].isClaimed == false && adapter.rewards.get(2).isToday()) {
                    adapter.rewards[2].isClaimed = true
                    (adapter.binding!!.also {
                        (it as DialogDailyRewardBinding).day3.setViewType(adapter.rewards[2])
                    })
                    CoroutineLauncher.start(
                        b1_2.h(adapter),
                        null,
                        ClaimDayTask(adapter, month, null, 2),
                        3
                    )
                } else if (adapter.rewards[3].isClaimed == false && adapter.rewards.get(3).isToday()) {
                    adapter.rewards[3].isClaimed = true
                    (adapter.binding!!.also {
                        (it as DialogDailyRewardBinding).day4.setViewType(adapter.rewards[3])
                    })
                    CoroutineLauncher.start(
                        b1_2.h(adapter),
                        null,
                        ClaimDayTask(adapter, month, null, 3),
                        3
                    )
                } else if (adapter.rewards[4].isClaimed == false && adapter.rewards.get(4).isToday()) {
                    adapter.rewards[4].isClaimed = true
                    (adapter.binding!!.also {
                        (it as DialogDailyRewardBinding).day5.setViewType(adapter.rewards[4])
                    })
                    CoroutineLauncher.start(
                        b1_2.h(adapter),
                        null,
                        ClaimDayTask(adapter, month, null, 4),
                        3
                    )
                } else if (adapter.rewards[5].isClaimed == false && adapter.rewards.get(5).isToday()) {
                    adapter.rewards[5].isClaimed = true
                    (adapter.binding!!.also {
                        (it as DialogDailyRewardBinding).day6.setViewType(adapter.rewards[5])
                    })

                    CoroutineLauncher.start(
                        b1_2.h(adapter),
                        null,
                        ClaimDayTask(adapter, month, null, 5),
                        3
                    )
                } else if (adapter.rewards[6].isClaimed == false && adapter.rewards.get(6).isToday()) {
                    // The seventh day updates no day view. Instead it changes the visibility of
                    // the last-day blur view.
                    adapter.rewards[6].isClaimed = true
                    ViewExtensions.updateVisibility(viewHolder.lastDayLayout.blurView as ImageView)
                    CoroutineLauncher.start(
                        b1_2.h(adapter),
                        null,
                        ClaimDayTask(adapter, month, null, 6),
                        3
                    )
                }

                // The flag is read right after the chain, whether or not this call claimed a day,
                // so it reflects whatever value it holds at this point.
                if (month.element) {
                    ViewExtensions.updateVisibility(viewHolder.fireWork)
                    // currentDay is passed to c_2.a together with a fixed key.
                    c_2.a(adapter.currentDay, "LAST_DAY_GET_REWARD")
                    ((adapter.hostActivity as MainActivity).coinViewModel.value as CoinViewModel).rewardClaimed.k(true)
                    // hostActivity must be a MainActivity for the cast above, and rewardClaimed is
                    // set to true before this task is launched.
                    CoroutineLauncher.start(
                        b1_2.h(adapter),
                        null,
                        RewardDialogTask(adapter, null, 1),
                        3
                    )
                }
                Unit
            }
        }
    }

}
