/*
 * Picks the animated transition for a Compose navigation change. Kind 0 yields an EnterTransition
 * judged by the target destination, and any other kind yields an ExitTransition judged by the
 * initial destination. In both cases popTransition is used when the boolean in composeNavigator.c
 * or the result of td.c_2.d(backState) is true, and defaultTransition is used otherwise. Because
 * of the ||, the second check runs only when the first is false.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator

class NavTransitionSelector(
    val composeNavigator: x7.i_2,
    val popTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    val defaultTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    val backState: MutableState<Boolean>,
    val kind: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any {

    override fun invoke(holder: AnimatedContentTransitionScope<NavBackStackEntry>): Any {
        when (kind) {
            0 -> {
                // The cast throws if the target destination is not a ComposeNavigator destination.
                val scope = holder.targetState.destination as ComposeNavigator.Destination
                // composeNavigator.c.value must hold a Boolean; a null or a value of another type
                // throws ClassCastException.
                val isTransitionActive = composeNavigator.c.value as Boolean || td.c_2.d(backState)

                return if (isTransitionActive) {
                    val transition = scope.hierarchy.iterator()
                    while (transition.hasNext()) {
                        val comp = transition.next()
                    }
                    // The lambda's result is cast, so a lambda that returns anything other than an
                    // EnterTransition throws here.
                    popTransition.invoke(holder) as EnterTransition
                } else {
                    val transition = scope.hierarchy.iterator()
                    while (transition.hasNext()) {
                        val comp = transition.next()
                    }
                    defaultTransition.invoke(holder) as EnterTransition
                }
            }
            else -> {
                val scope = holder.initialState.destination as ComposeNavigator.Destination
                val isTransitionActive = composeNavigator.c.value as Boolean || td.c_2.d(backState)

                return if (isTransitionActive) {
                    val transition = scope.hierarchy.iterator()
                    while (transition.hasNext()) {
                        val comp = transition.next()
                    }
                    // The same cast rule applies here as in the enter case, but for
                    // ExitTransition.
                    popTransition.invoke(holder) as ExitTransition
                } else {
                    val transition = scope.hierarchy.iterator()
                    while (transition.hasNext()) {
                        val comp = transition.next()
                    }
                    defaultTransition.invoke(holder) as ExitTransition
                }
            }
        }
    }
}
