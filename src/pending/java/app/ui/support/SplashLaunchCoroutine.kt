/*
 * Implements one suspendable two-argument lambda that does five jobs, chosen by kind. Kinds 0 to 2
 * drive scrolling through a ScrollController's scrollLogic: kind 0 runs a fling, and kinds 1 and 2
 * run a scroll block at user-input priority. Kind 3 passes a packed offset to a gestures helper.
 * Any other kind waits a delay, then has the SplashActivity show its ad and navigate. invoke runs
 * invokeSuspend on a fresh instance built from this one's kind, target and value, and each branch
 * of invokeSuspend is a two-state machine on label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.support

import app.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.coroutines.intrinsics.CoroutineSingletons
import app.coroutines.scope.CoroutineBuilders
import app.coroutines.scope.CoroutineScope
import app.foundation.MutatePriority
import app.geometry.PackedOffset
import app.units.Offset
import com.bumptech.glide.c_2
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity

class SplashLaunchCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume state: 0 before the single suspending call is issued and 1 after it; any other value
     * makes invokeSuspend throw.
     */
    var label: Int = 0
    /**
     * Picks the branch in create, invoke and invokeSuspend; it is fixed at construction, so the
     * copies made in create keep it.
     */
    val kind: Int
    /**
     * Its meaning depends on kind: a velocity for 0, the first ScrollBlockLambda argument for 1
     * and 2, a packed offset for 3, and a delay in milliseconds otherwise.
     */
    var value: Long = 0L
    /**
     * Holds a ScrollController for kinds 0 to 3 and a SplashActivity otherwise; every branch casts
     * it without checking.
     */
    val target: Any?

    constructor(delayMillis: Long, activity: SplashActivity, completion: Continuation?) : super(2, completion) {
        // Kind 4 matches none of the numbered cases, so it takes the else branches, which are the
        // delay-then-navigate path.
        kind = 4
        value = delayMillis
        target = activity
    }

    constructor(node: ScrollController, value: Long, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        target = node
        this.value = value
    }

    /**
     * Kind 3 leaves value at 0 here; create and invoke then fill it from the PackedOffset
     * argument.
     */
    constructor(node: ScrollController, completion: Continuation?) : super(2, completion) {
        kind = 3
        target = node
    }

    override fun create(input: Any?, completion: Continuation): Continuation {
        when (kind) {
            0 -> return SplashLaunchCoroutine(target as ScrollController, value, completion, 0)
            1 -> return SplashLaunchCoroutine(target as ScrollController, value, completion, 1)
            2 -> return SplashLaunchCoroutine(target as ScrollController, value, completion, 2)
            3 -> {
                val lambda = SplashLaunchCoroutine(target as ScrollController, completion)
                // Unlike kinds 0 to 2, which copy this instance's value, kind 3 takes value from
                // the lambda's first argument.
                lambda.value = (input as PackedOffset).packedValue
                return lambda
            }
            else -> return SplashLaunchCoroutine(value, target as SplashActivity, completion)
        }
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        when (kind) {
            0 -> return (create(input as CoroutineScope, completion as Continuation) as SplashLaunchCoroutine).invokeSuspend(Unit)
            1 -> return (create(input as CoroutineScope, completion as Continuation) as SplashLaunchCoroutine).invokeSuspend(Unit)
            2 -> return (create(input as CoroutineScope, completion as Continuation) as SplashLaunchCoroutine).invokeSuspend(Unit)
            // Builds the same instance as create's kind 3 case, but inline rather than through
            // create.
            3 -> {
                val packed = (input as PackedOffset).packedValue
                val continuation = completion as Continuation
                val lambda = SplashLaunchCoroutine(target as ScrollController, continuation)
                lambda.value = packed
                return lambda.invokeSuspend(Unit)
            }
            else -> return (create(input as CoroutineScope, completion as Continuation) as SplashLaunchCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    val logic = (target as ScrollController).scrollLogic
                    val velocity = value
                    // label is set before the suspending call, so a later resume enters the
                    // state-1 branch and returns Unit without starting the fling again.
                    label = 1
                    // Keep only the velocity along the scroll orientation
                    val singleAxisVelocity: Long = if (logic.orientation == Orientation.Horizontal) {
                        Offset.copy(velocity, 0.0f, 0.0f, 1)
                    } else {
                        Offset.copy(velocity, 0.0f, 0.0f, 2)
                    }
                    val performFling = FlingLambda(logic, null)
                    val overscroll = logic.overscrollEffect
                    var outcome: Any?
                    if (overscroll != null && (logic.scrollableState.canScrollForward() || logic.scrollableState.canScrollBackward())) {
                        outcome = overscroll.applyToFling(singleAxisVelocity, performFling, this)
                        // Any result other than COROUTINE_SUSPENDED becomes Unit, so this branch
                        // either suspends or returns Unit.
                        if (outcome !== suspended) {
                            outcome = Unit
                        }
                    } else {
                        // performFling was built with a null continuation for the overscroll
                        // effect to call, so running the fling directly needs a second FlingLambda
                        // bound to this coroutine.
                        val directFling = FlingLambda(performFling.logic, this)
                        directFling.velocity = singleAxisVelocity
                        outcome = directFling.invokeSuspend(Unit)
                        if (outcome !== suspended) {
                            outcome = Unit
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    val logic = (target as ScrollController).scrollLogic
                    // The third argument is the only difference between kinds 1 and 2: it is 0
                    // here and 1 in kind 2.
                    val block = ScrollBlockLambda(value, null, 0)
                    label = 1
                    // If scroll suspends, COROUTINE_SUSPENDED goes back to the caller, and this
                    // object is resumed later with label 1.
                    if (logic.scroll(MutatePriority.UserInput, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    val logic = (target as ScrollController).scrollLogic
                    val block = ScrollBlockLambda(value, null, 1)
                    label = 1
                    if (logic.scroll(MutatePriority.UserInput, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var outcome = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.K(outcome)
                } else {
                    c_2.K(outcome)
                    val offset = value
                    val logic = (target as ScrollController).scrollLogic
                    label = 1
                    // Unlike the other branches, kind 3 returns the helper's own result instead of
                    // Unit, both when the helper finishes at once and after a resume.
                    outcome = androidx.compose.foundation.gestures.a_2.a(logic, offset, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    val delayMillis = value
                    label = 1
                    // value is treated as milliseconds here.
                    if (CoroutineBuilders.delay(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                // This line is reached both when delay returns without suspending and on a resume
                // with label 1, so the flag is set and showAdThenNavigate runs only after the
                // delay.
                val h = target as SplashActivity
                h.shouldShowAd = true
                h.showAdThenNavigate()
                return Unit
            }
        }
    }
}
