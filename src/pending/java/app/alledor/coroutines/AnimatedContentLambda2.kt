/*
 * A two-argument lambda that replays one fixed call to a_2.a with the seven values captured at
 * construction, taking only the composition context from its caller.
 */
package app.alledor.coroutines

import animcore.StateTransition
import composable.ComposableBlock
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import modifiers.UiModifier
import runtime.ChangedFlags
import runtime.ComposeContext

class AnimatedContentLambda2(
    @JvmField val animationState: StateTransition<*>,
    @JvmField val content: Function1<*, *>,
    @JvmField val modifier: UiModifier,
    @JvmField val enterTransition: EnterSpec,
    @JvmField val exitTransition: ExitSpec,
    @JvmField val contentBuilder: Function2<*, *, *>,
    @JvmField val colors: ComposableBlock,
    changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(
        second: Any?,
        p2: Any?
    ): Any? {
        val composer = second as ComposeContext
        (p2 as Number).toInt()
        // The integer second argument is cast but discarded, so the flags passed on come only from
        // the fixed constant and never from the caller's value.
        val flags = ChangedFlags.update(12582913)
        androidx.compose.animation.a_2.a(
            animationState,
            content,
            modifier,
            enterTransition,
            exitTransition,
            contentBuilder,
            colors,
            composer,
            flags
        )
        return Unit
    }
}
