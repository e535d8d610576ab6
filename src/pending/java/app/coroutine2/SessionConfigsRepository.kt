/*
 * Keeps an in-memory copy of SessionConfigs backed by a DataStore. A background coroutine mirrors
 * each value the store emits into an AtomicReference. getSessionConfigs blocks on the store's
 * first value only while nothing has been cached. isCacheExpired measures the stored timestamps
 * against the time provider. updateSessionConfigs writes through the store, and the store's flow
 * then refreshes the cache.
 */
package app.coroutine2

import androidx.datastore.core.DataStore
import app.provider.TimeProvider
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SessionConfigsRepository(
    private val backgroundDispatcher: CoroutineContext,
    private val timeProvider: TimeProvider,
    private val sessionConfigsDataStore: DataStore<SessionConfigs>
) {
    private val cachedConfigs: AtomicReference<SessionConfigs?> = AtomicReference()

    init {
        // Collection runs for the scope's life on the given dispatcher, replacing the cache on
        // every emission.
        CoroutineScope(backgroundDispatcher).launch {
            sessionConfigsDataStore.data.collect { 
                cachedConfigs.set(it)
            }
        }
    }

    fun getSessionConfigs(): SessionConfigs {
        if (cachedConfigs.get() == null) {
            val sessionConfigs = runBlocking {
                sessionConfigsDataStore.data.first()
            }
            // The CAS installs the loaded value only if the cache is still null. If the collector
            // got there first, get is no longer null and the loop ends, keeping that value.
            while (!cachedConfigs.compareAndSet(null, sessionConfigs)
                && cachedConfigs.get() == null
            );
        }
        return cachedConfigs.get()!! // never null
    }

    fun isCacheExpired(): Boolean {
        val cacheUpdatedTimeSeconds = getSessionConfigs().cacheUpdatedTimeSeconds
        val cacheDurationSeconds = getSessionConfigs().cacheDurationSeconds
        // Example: updated at 1000, duration 3600, now 4600 gives 3600 >= 3600, so the cache is
        // expired. A null timestamp or duration also counts as expired.
        return (
                cacheUpdatedTimeSeconds == null
                        || cacheDurationSeconds == null
                        || timeProvider.currentTime().seconds - cacheUpdatedTimeSeconds >= cacheDurationSeconds)
    }

    suspend fun updateSessionConfigs(sessionConfigs: SessionConfigs) {
        try {
            // Replaces the whole stored value. An IOException is caught and not rethrown, so
            // callers get no error.
            sessionConfigsDataStore.updateData { sessionConfigs }
        } catch (exception: IOException) {
            exception.toString()
        }
    }
}
