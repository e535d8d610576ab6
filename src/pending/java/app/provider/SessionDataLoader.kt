/*
 * Runs one of two suspending session tasks on a SessionFragment, chosen by the mode given at
 * construction. Mode 0 collects the flow that r_2 builds from the repository's data into an
 * EmitDispatcher. Any other mode updates the repository, and if that throws, it updates only the
 * fragment's in-memory copy.
 */
package app.provider

import app.consent.EmitDispatcher
import hu.f0_2
import hu.r_2
import kotlinx.coroutines.CoroutineScope

class SessionDataLoader(
    private val fragment: SessionFragment,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    // mode 0 observes the stored session data, any other mode updates it
    override suspend fun invoke(scope: CoroutineScope) = when (mode) {
        0 -> {
            loadSessionData(fragment)
        }

        else -> {
            loadLocalSession(fragment)
        }
    }

    private suspend fun loadSessionData(fragment: SessionFragment) {
        // collect suspends until the flow completes, so mode 0 keeps the calling coroutine busy
        // for as long as it observes.
        r_2(fragment.repository.data, f0_2(fragment, null))
            .collect(EmitDispatcher(fragment, 7))
    }

    private suspend fun loadLocalSession(fragment: SessionFragment) {
        try {
            // The update is described by a SessionParamBuilder created with mode 0.
            fragment.repository.updateData(SessionParamBuilder(fragment, 0))
        } catch (e: Exception) {
            e.message
            // Storing failed, so only the in-memory copy gets the new value
            val newData = fragment.localSessionData.copy(
                currentSession = fragment.sessionProvider.currentSession()
            )
            // Only currentSession changes; the rest of the in-memory data is copied unchanged.
            fragment.localSessionData = newData
        }
    }
}
