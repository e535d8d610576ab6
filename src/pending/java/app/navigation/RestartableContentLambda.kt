/*
 * Wraps the arguments of a navigation host call so that it can be replayed with a new Composer.
 * Invoking it passes the stored controller, graph, modifier, alignment and four transition lambdas
 * to td.c_2.c. All three kind branches make the identical call, so kind does not change the
 * outcome. The changed argument passed to invoke is not read, and only changedFlags feeds the
 * mask.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

class RestartableContentLambda(
    val navController: NavHostController,
    val graph: NavGraph,
    val modifier: Modifier,
    val contentAlignment: Alignment,
    val enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val changedFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * Each call builds a fresh mask from the fields, so repeated invocations with different
     * composers pass the same value.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // OR-ing in 1 sets the lowest bit of the stored flags before s0.v_2.u maps them;
                // for example, a changedFlags of 4 enters as 5, and a changedFlags of 5 stays 5.
                val mask = s0.v_2.u(changedFlags or 1)
                td.c_2.c(
                    navController,
                    graph,
                    modifier,
                    contentAlignment,
                    enterTransition,
                    exitTransition,
                    popEnterTransition,
                    popExitTransition,
                    composer,
                    mask
                )
            }
            1 -> {
                val mask = s0.v_2.u(changedFlags or 1)
                td.c_2.c(
                    navController,
                    graph,
                    modifier,
                    contentAlignment,
                    enterTransition,
                    exitTransition,
                    popEnterTransition,
                    popExitTransition,
                    composer,
                    mask
                )
            }
            else -> {
                val mask = s0.v_2.u(changedFlags or 1)
                td.c_2.c(
                    navController,
                    graph,
                    modifier,
                    contentAlignment,
                    enterTransition,
                    exitTransition,
                    popEnterTransition,
                    popExitTransition,
                    composer,
                    mask
                )
            }
        }
    }
}
