/*
 * Once the navigation transition has settled, passes each pending back stack entry to the object
 * returned by cache.b(). It then prunes the float map so that only the target entry's key remains.
 */
package app.navigation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope

class StaleEntryCleaner(
    val navState: Transition<NavBackStackEntry>,
    val entries: MutableMap<String, Float>,
    val pendingItems: State<List<NavBackStackEntry>>,
    val cache: x7.i_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val depth = navState.currentState
        val activeDepth = navState.targetState

        // While the current and target states differ, nothing is touched.
        if (depth == activeDepth) {
            val pending = pendingItems.value
            for (item in pending) {
                val holder = cache.b()
                holder.b(item)
            }

            // Keys of every entry other than the current target are dropped.
            val liveKeys = LinkedHashSet<String>()
            for (e in entries.entries) {
                if (e.key != navState.targetState.id) {
                    liveKeys.add(e.key)
                }
            }

            for (k in liveKeys) {
                entries.remove(k)
            }
        }
    }
}
