// App kinds of the R8-merged r0_2 that nothing in the program constructs (the screens do this work themselves); they wait here (README).
package androidx.lifecycle

import com.brivaza.global.alledor.ui.splash.ob_v205.Onboarding3V205Fragment
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity
import kotlinx.coroutines.async
import startup.StartupTask
import kotlinx.coroutines.CoroutineScope
import app.ui.background.BackgroundActionCoroutine as UiTask

            7 -> {
                val owner = thirdArg as LifecycleOwner
                val fragment = firstArg as Onboarding3V205Fragment
                val function = secondArg as Function0<*>
                val body = UiTask(0, fragment, scope as CoroutineScope, function)
                // The body is started each time the owner reaches STARTED and cancelled when it
                // drops below, so the function can run again after every restart.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED, body as suspend CoroutineScope.() -> Unit)
            }
            11 -> {
                val activity = secondArg as SplashActivity
                val splashScope = scope as CoroutineScope
                try {
                    // The three startup tasks start at once in the splash scope and run at the
                    // same time. The awaits only fix the order in which results are collected.
                    val first = splashScope.async(
                        block = StartupTask(activity, null, 4) as suspend CoroutineScope.() -> Any?,
                    )
                    val second = splashScope.async(
                        block = StartupTask(activity, null, 6) as suspend CoroutineScope.() -> Any?,
                    )
                    val third = splashScope.async(
                        block = StartupTask(activity, null, 2) as suspend CoroutineScope.() -> Any?,
                    )
                    first.await()
                    second.await()
                    third.await()
                    // navigateToNext runs only when nothing has navigated yet. An Exception from
                    // any await skips it entirely.
                    if (!activity.isNavigated) {
                        SplashActivity.navigateToNext(activity)
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
